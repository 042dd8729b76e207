/*
 * Gives typed, final references to the views of the fragment_home layout, so callers can reach
 * each one without their own id lookups. Callers either use inflate, or call bind on a root they
 * already hold. inflate inflates R.layout.fragment_home, can add it to a parent, and hands the
 * root to bind. bind resolves 52 required child ids in a fixed order and builds the binding only
 * when every one is found. The first id that resolves to nothing ends the search and becomes a
 * NullPointerException naming that resource, so every field of a built instance holds a view found
 * at bind time.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;
import com.pelnonix.walk.core.view.map.WalkMapImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements ViewBinding by returning the stored root layout from getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the view bind was given, so that view has to
     * be a ConstraintLayout or the cast in bind fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names follow the layout ids in camel case, as calories_label becomes caloriesLabel and
     * tv_reward_step_00 becomes tvRewardStep00. Ids already in camel case, such as cardCalories,
     * keep their spelling.
     */
    @NonNull
    public final TextView caloriesLabel;

    @NonNull
    public final TextView caloriesValue;

    @NonNull
    public final CardView cardCalories;

    @NonNull
    public final CardView cardFunctions;

    @NonNull
    public final CardView cardTime;

    @NonNull
    public final CardView cardWalk;

    /**
     * The five check fields are all bound as TextView, so whatever class the layout uses for them
     * must be a TextView or a subclass. Otherwise bind fails with a ClassCastException at the
     * assignment.
     */
    @NonNull
    public final TextView checkAchievement;

    @NonNull
    public final TextView checkDailySign;

    @NonNull
    public final TextView checkDrinkWater;

    @NonNull
    public final TextView checkLeaderboard;

    @NonNull
    public final TextView checkMorningAndNight;

    /**
     * Typed with the imported DanmakuView widget class, so the danmaku_view id has to point at
     * that class or a subclass for bind to succeed.
     */
    @NonNull
    public final DanmakuView danmakuView;

    /**
     * Guidelines are bound and required like every other view. Removing one from the layout makes
     * bind throw, so its field, constructor parameter, assignment and lookup have to change
     * together. Numeric suffixes are kept exactly as they appear in the ids.
     */
    @NonNull
    public final Guideline guidelineCaloriesCenter;

    @NonNull
    public final Guideline guidelineFunctions;

    @NonNull
    public final Guideline guidelineHorizontal15;

    @NonNull
    public final Guideline guidelineHorizontal2;

    @NonNull
    public final Guideline guidelineHorizontal3;

    @NonNull
    public final Guideline guidelineHorizontal39;

    @NonNull
    public final Guideline guidelineHorizontal46;

    @NonNull
    public final Guideline guidelineHorizontal5;

    @NonNull
    public final Guideline guidelineHorizontal51;

    @NonNull
    public final Guideline guidelineTimeCenter;

    @NonNull
    public final Guideline guidelineVertical15;

    @NonNull
    public final Guideline guidelineVertical25;

    @NonNull
    public final Guideline guidelineVertical3;

    @NonNull
    public final Guideline guidelineVertical5;

    @NonNull
    public final Guideline guidelineVertical75;

    @NonNull
    public final Guideline guidelineWalkCenter;

    @NonNull
    public final ImageView ivRecordStep;

    @NonNull
    public final ImageView ivRule;

    /**
     * A second ConstraintLayout nested inside the root and distinct from rootView. It is found
     * through the layoutSyncStep id, not by being the root.
     */
    @NonNull
    public final ConstraintLayout layoutSyncStep;

    /**
     * Typed as the app's WalkMapImageView, so the view under the moveBackgroundView id must be
     * that class or a subclass.
     */
    @NonNull
    public final WalkMapImageView moveBackgroundView;

    /**
     * Bound as ProgressBar under the id sync, with the field name matching the id unchanged.
     */
    @NonNull
    public final ProgressBar sync;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView timeValue;

    @NonNull
    public final TextView tipAchievement;

    @NonNull
    public final TextView tipDailySign;

    /**
     * todayStep and tvTodayStep are two separate views with separate ids, today_step and
     * tvTodayStep. Both are required, so neither can stand in for the other.
     */
    @NonNull
    public final TextView todayStep;

    @NonNull
    public final TextView todayStepMoreThan;

    @NonNull
    public final TextView tvRecordGold;

    /**
     * The eight reward step views, 00 through 07, are separate fields with separate lookups and no
     * array. Adding a ninth means a new field, constructor parameter, assignment and lookup.
     */
    @NonNull
    public final TextView tvRewardStep00;

    @NonNull
    public final TextView tvRewardStep01;

    @NonNull
    public final TextView tvRewardStep02;

    @NonNull
    public final TextView tvRewardStep03;

    @NonNull
    public final TextView tvRewardStep04;

    @NonNull
    public final TextView tvRewardStep05;

    @NonNull
    public final TextView tvRewardStep06;

    @NonNull
    public final TextView tvRewardStep07;

    @NonNull
    public final TextView tvTodayStep;

    /**
     * Bound as plain View, so any view class placed under view_status_bar satisfies bind.
     */
    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final TextView walkLabel;

    @NonNull
    public final TextView walkValue;

    /**
     * Private and called only from bind. Most parameters share the types TextView or Guideline, so
     * the compiler cannot catch two swapped neighbours. The order here must match the argument
     * list in bind exactly, or fields silently point at the wrong views.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caloriesLabel,
            @NonNull TextView caloriesValue, @NonNull CardView cardCalories,
            @NonNull CardView cardFunctions, @NonNull CardView cardTime, @NonNull CardView cardWalk,
            @NonNull TextView checkAchievement, @NonNull TextView checkDailySign,
            @NonNull TextView checkDrinkWater, @NonNull TextView checkLeaderboard,
            @NonNull TextView checkMorningAndNight, @NonNull DanmakuView danmakuView,
            @NonNull Guideline guidelineCaloriesCenter, @NonNull Guideline guidelineFunctions,
            @NonNull Guideline guidelineHorizontal15, @NonNull Guideline guidelineHorizontal2,
            @NonNull Guideline guidelineHorizontal3, @NonNull Guideline guidelineHorizontal39,
            @NonNull Guideline guidelineHorizontal46, @NonNull Guideline guidelineHorizontal5,
            @NonNull Guideline guidelineHorizontal51, @NonNull Guideline guidelineTimeCenter,
            @NonNull Guideline guidelineVertical15, @NonNull Guideline guidelineVertical25,
            @NonNull Guideline guidelineVertical3, @NonNull Guideline guidelineVertical5,
            @NonNull Guideline guidelineVertical75, @NonNull Guideline guidelineWalkCenter,
            @NonNull ImageView ivRecordStep, @NonNull ImageView ivRule,
            @NonNull ConstraintLayout layoutSyncStep, @NonNull WalkMapImageView moveBackgroundView,
            @NonNull ProgressBar sync, @NonNull TextView timeLabel, @NonNull TextView timeValue,
            @NonNull TextView tipAchievement, @NonNull TextView tipDailySign,
            @NonNull TextView todayStep, @NonNull TextView todayStepMoreThan,
            @NonNull TextView tvRecordGold, @NonNull TextView tvRewardStep00,
            @NonNull TextView tvRewardStep01, @NonNull TextView tvRewardStep02,
            @NonNull TextView tvRewardStep03, @NonNull TextView tvRewardStep04,
            @NonNull TextView tvRewardStep05, @NonNull TextView tvRewardStep06,
            @NonNull TextView tvRewardStep07, @NonNull TextView tvTodayStep, @NonNull View viewStatusBar,
            @NonNull TextView walkLabel, @NonNull TextView walkValue) {
        // Each parameter goes to the field of the same name. Since every field is final, these are
        // their only assignments.
        this.rootView = rootView;
        this.caloriesLabel = caloriesLabel;
        this.caloriesValue = caloriesValue;
        this.cardCalories = cardCalories;
        this.cardFunctions = cardFunctions;
        this.cardTime = cardTime;
        this.cardWalk = cardWalk;
        this.checkAchievement = checkAchievement;
        this.checkDailySign = checkDailySign;
        this.checkDrinkWater = checkDrinkWater;
        this.checkLeaderboard = checkLeaderboard;
        this.checkMorningAndNight = checkMorningAndNight;
        this.danmakuView = danmakuView;
        this.guidelineCaloriesCenter = guidelineCaloriesCenter;
        this.guidelineFunctions = guidelineFunctions;
        this.guidelineHorizontal15 = guidelineHorizontal15;
        this.guidelineHorizontal2 = guidelineHorizontal2;
        this.guidelineHorizontal3 = guidelineHorizontal3;
        this.guidelineHorizontal39 = guidelineHorizontal39;
        this.guidelineHorizontal46 = guidelineHorizontal46;
        this.guidelineHorizontal5 = guidelineHorizontal5;
        this.guidelineHorizontal51 = guidelineHorizontal51;
        this.guidelineTimeCenter = guidelineTimeCenter;
        this.guidelineVertical15 = guidelineVertical15;
        this.guidelineVertical25 = guidelineVertical25;
        this.guidelineVertical3 = guidelineVertical3;
        this.guidelineVertical5 = guidelineVertical5;
        this.guidelineVertical75 = guidelineVertical75;
        this.guidelineWalkCenter = guidelineWalkCenter;
        this.ivRecordStep = ivRecordStep;
        this.ivRule = ivRule;
        this.layoutSyncStep = layoutSyncStep;
        this.moveBackgroundView = moveBackgroundView;
        this.sync = sync;
        this.timeLabel = timeLabel;
        this.timeValue = timeValue;
        this.tipAchievement = tipAchievement;
        this.tipDailySign = tipDailySign;
        this.todayStep = todayStep;
        this.todayStepMoreThan = todayStepMoreThan;
        this.tvRecordGold = tvRecordGold;
        this.tvRewardStep00 = tvRewardStep00;
        this.tvRewardStep01 = tvRewardStep01;
        this.tvRewardStep02 = tvRewardStep02;
        this.tvRewardStep03 = tvRewardStep03;
        this.tvRewardStep04 = tvRewardStep04;
        this.tvRewardStep05 = tvRewardStep05;
        this.tvRewardStep06 = tvRewardStep06;
        this.tvRewardStep07 = tvRewardStep07;
        this.tvTodayStep = tvTodayStep;
        this.viewStatusBar = viewStatusBar;
        this.walkLabel = walkLabel;
        this.walkValue = walkValue;
    }

    /**
     * Returns the very view passed to bind, cast once there, with no further lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated detached. With no parent,
     * LayoutInflater does not build layout params from the root's layout attributes, and the
     * caller has to attach the view itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. attachToParent is honoured by a separate addView
     * rather than by the inflater, and parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than parent. A non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // With attachToParent true and a null parent, the addView call below throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, which the returned binding then reports from getRoot.
        return bind(root);
    }

    /**
     * Searches rootView for each id with ViewBindings.findChildViewById. That call's result is an
     * unchecked generic, so a view of the wrong class under a known id throws ClassCastException
     * at the assignment instead of reaching the null check.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the missing view for the error message.
        int id;
        // The labeled block gives every failed check one shared exit: a break skips the return and
        // lands on the throw below. Locals declared inside the block are out of scope after it,
        // which is why only id is used afterwards.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so when several views
            // are absent only the earliest is reported. For example, with both calories_value and
            // walk_value missing, only calories_value appears in the message.
            id = R.id.calories_label;
            // findChildViewById returns null for an id it cannot find rather than throwing, which
            // makes these null checks the failure path.
            TextView caloriesLabel = ViewBindings.findChildViewById(rootView, id);
            if (caloriesLabel == null) {
                break missingId;
            }

            id = R.id.calories_value;
            TextView caloriesValue = ViewBindings.findChildViewById(rootView, id);
            if (caloriesValue == null) {
                break missingId;
            }

            id = R.id.cardCalories;
            CardView cardCalories = ViewBindings.findChildViewById(rootView, id);
            if (cardCalories == null) {
                break missingId;
            }

            id = R.id.cardFunctions;
            CardView cardFunctions = ViewBindings.findChildViewById(rootView, id);
            if (cardFunctions == null) {
                break missingId;
            }

            id = R.id.cardTime;
            CardView cardTime = ViewBindings.findChildViewById(rootView, id);
            if (cardTime == null) {
                break missingId;
            }

            id = R.id.cardWalk;
            CardView cardWalk = ViewBindings.findChildViewById(rootView, id);
            if (cardWalk == null) {
                break missingId;
            }

            id = R.id.checkAchievement;
            TextView checkAchievement = ViewBindings.findChildViewById(rootView, id);
            if (checkAchievement == null) {
                break missingId;
            }

            id = R.id.checkDailySign;
            TextView checkDailySign = ViewBindings.findChildViewById(rootView, id);
            if (checkDailySign == null) {
                break missingId;
            }

            id = R.id.checkDrinkWater;
            TextView checkDrinkWater = ViewBindings.findChildViewById(rootView, id);
            if (checkDrinkWater == null) {
                break missingId;
            }

            id = R.id.checkLeaderboard;
            TextView checkLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (checkLeaderboard == null) {
                break missingId;
            }

            id = R.id.checkMorningAndNight;
            TextView checkMorningAndNight = ViewBindings.findChildViewById(rootView, id);
            if (checkMorningAndNight == null) {
                break missingId;
            }

            id = R.id.danmaku_view;
            DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
            if (danmakuView == null) {
                break missingId;
            }

            // Guideline lookups use the same null check. A guideline left out of the layout stops
            // bind here, before any later view is tried.
            id = R.id.guideline_calories_center;
            Guideline guidelineCaloriesCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCaloriesCenter == null) {
                break missingId;
            }

            id = R.id.guideline_functions;
            Guideline guidelineFunctions = ViewBindings.findChildViewById(rootView, id);
            if (guidelineFunctions == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_15;
            Guideline guidelineHorizontal15 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal15 == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_2;
            Guideline guidelineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal2 == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_3;
            Guideline guidelineHorizontal3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal3 == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_39;
            Guideline guidelineHorizontal39 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal39 == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_46;
            Guideline guidelineHorizontal46 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal46 == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_5;
            Guideline guidelineHorizontal5 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal5 == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_51;
            Guideline guidelineHorizontal51 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal51 == null) {
                break missingId;
            }

            id = R.id.guideline_time_center;
            Guideline guidelineTimeCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTimeCenter == null) {
                break missingId;
            }

            id = R.id.guideline_vertical_15;
            Guideline guidelineVertical15 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical15 == null) {
                break missingId;
            }

            id = R.id.guideline_vertical_25;
            Guideline guidelineVertical25 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical25 == null) {
                break missingId;
            }

            id = R.id.guideline_vertical_3;
            Guideline guidelineVertical3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical3 == null) {
                break missingId;
            }

            id = R.id.guideline_vertical_5;
            Guideline guidelineVertical5 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical5 == null) {
                break missingId;
            }

            id = R.id.guideline_vertical_75;
            Guideline guidelineVertical75 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical75 == null) {
                break missingId;
            }

            id = R.id.guideline_walk_center;
            Guideline guidelineWalkCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineWalkCenter == null) {
                break missingId;
            }

            id = R.id.iv_record_step;
            ImageView ivRecordStep = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordStep == null) {
                break missingId;
            }

            id = R.id.iv_rule;
            ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.layoutSyncStep;
            ConstraintLayout layoutSyncStep = ViewBindings.findChildViewById(rootView, id);
            if (layoutSyncStep == null) {
                break missingId;
            }

            id = R.id.moveBackgroundView;
            WalkMapImageView moveBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (moveBackgroundView == null) {
                break missingId;
            }

            id = R.id.sync;
            ProgressBar sync = ViewBindings.findChildViewById(rootView, id);
            if (sync == null) {
                break missingId;
            }

            id = R.id.time_label;
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.time_value;
            TextView timeValue = ViewBindings.findChildViewById(rootView, id);
            if (timeValue == null) {
                break missingId;
            }

            id = R.id.tipAchievement;
            TextView tipAchievement = ViewBindings.findChildViewById(rootView, id);
            if (tipAchievement == null) {
                break missingId;
            }

            id = R.id.tipDailySign;
            TextView tipDailySign = ViewBindings.findChildViewById(rootView, id);
            if (tipDailySign == null) {
                break missingId;
            }

            id = R.id.today_step;
            TextView todayStep = ViewBindings.findChildViewById(rootView, id);
            if (todayStep == null) {
                break missingId;
            }

            id = R.id.today_step_more_than;
            TextView todayStepMoreThan = ViewBindings.findChildViewById(rootView, id);
            if (todayStepMoreThan == null) {
                break missingId;
            }

            id = R.id.tv_record_gold;
            TextView tvRecordGold = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordGold == null) {
                break missingId;
            }

            id = R.id.tv_reward_step_00;
            TextView tvRewardStep00 = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardStep00 == null) {
                break missingId;
            }

            id = R.id.tv_reward_step_01;
            TextView tvRewardStep01 = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardStep01 == null) {
                break missingId;
            }

            id = R.id.tv_reward_step_02;
            TextView tvRewardStep02 = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardStep02 == null) {
                break missingId;
            }

            id = R.id.tv_reward_step_03;
            TextView tvRewardStep03 = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardStep03 == null) {
                break missingId;
            }

            id = R.id.tv_reward_step_04;
            TextView tvRewardStep04 = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardStep04 == null) {
                break missingId;
            }

            id = R.id.tv_reward_step_05;
            TextView tvRewardStep05 = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardStep05 == null) {
                break missingId;
            }

            id = R.id.tv_reward_step_06;
            TextView tvRewardStep06 = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardStep06 == null) {
                break missingId;
            }

            id = R.id.tv_reward_step_07;
            TextView tvRewardStep07 = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardStep07 == null) {
                break missingId;
            }

            id = R.id.tvTodayStep;
            TextView tvTodayStep = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayStep == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            id = R.id.walk_label;
            TextView walkLabel = ViewBindings.findChildViewById(rootView, id);
            if (walkLabel == null) {
                break missingId;
            }

            // Last lookup, so reaching the return below means all 52 ids resolved. With only
            // walk_value missing, every earlier check passes, id ends as R.id.walk_value, and the
            // message ends with id/walk_value.
            id = R.id.walk_value;
            TextView walkValue = ViewBindings.findChildViewById(rootView, id);
            if (walkValue == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after every lookup succeeds. A root of
            // another class with all children present therefore throws ClassCastException here
            // rather than the missing-view exception.
            return new FragmentHomeBinding((ConstraintLayout) rootView, caloriesLabel, caloriesValue,
                    cardCalories, cardFunctions, cardTime, cardWalk, checkAchievement, checkDailySign,
                    checkDrinkWater, checkLeaderboard, checkMorningAndNight, danmakuView,
                    guidelineCaloriesCenter, guidelineFunctions, guidelineHorizontal15,
                    guidelineHorizontal2, guidelineHorizontal3, guidelineHorizontal39,
                    guidelineHorizontal46, guidelineHorizontal5, guidelineHorizontal51,
                    guidelineTimeCenter, guidelineVertical15, guidelineVertical25, guidelineVertical3,
                    guidelineVertical5, guidelineVertical75, guidelineWalkCenter, ivRecordStep, ivRule,
                    layoutSyncStep, moveBackgroundView, sync, timeLabel, timeValue, tipAchievement,
                    tipDailySign, todayStep, todayStepMoreThan, tvRecordGold, tvRewardStep00,
                    tvRewardStep01, tvRewardStep02, tvRewardStep03, tvRewardStep04, tvRewardStep05,
                    tvRewardStep06, tvRewardStep07, tvTodayStep, viewStatusBar, walkLabel, walkValue);
        }
        // getResourceName returns the full "package:type/entry" form. For example, it gives
        // "com.pelnonix.walk:id/calories_label" when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // id is only ever assigned R.id constants, so getResourceName above resolves a name for
        // it. The exception is unchecked, so neither bind nor inflate declares it, and callers see
        // a NullPointerException whose message names the resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
