/*
 * Shows a profile form where the user picks a gender and sets height and weight on two scale
 * rulers, then saves them through UserViewModel. initView seeds the fields from the stored user,
 * falling back to defaults, and wires the taps and ruler listeners that keep the fields and labels
 * in step. The save result comes back through the view model's dataState. On success, the stored
 * user is updated and the screen leaves by a route chosen from the fromType intent extra: it
 * closes, closes after posting a healthy callback, or opens MainActivity.
 */
package com.pelnonix.walk.ui.mine

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toForegroundColorSpan
import com.pelnonix.walk.core.extension.toIntString
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.core.view.scaleruler.DecimalScaleRulerView
import com.pelnonix.walk.databinding.ActivitySettingInfoBinding
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.viewmodel.UserViewModel

class SettingInfoActivity : BaseFeatureActivity() {

    companion object {
        const val FROM_TYPE = "fromType"
        const val SPAN = "*"

        /**
         * Lower and upper bounds passed to the weight ruler; the height pair below does the same
         * for the height ruler.
         */
        const val MAX_WEIGHT = 200F
        const val MIN_WEIGHT = 25F

        const val MAX_HEIGHT = 240F
        const val MIN_HEIGHT = 80F
    }

    override val baseProperties: BaseProperties by lazy {
        BaseProperties(
            layoutResource = R.layout.activity_setting_info,
            hasHeaderRoot = true,
            hasHeader = true,
            headerTitle = R.string.mine_setting_info,
            hasBack = true,
            actionText = R.string.skip,
            hasAction = true
        )
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingInfoBinding.bind(viewParent)
    }
    /**
     * Current selection, replaced in initView and by taps or ruler moves; the same fields are sent
     * on apply and written to sp after a successful save.
     */
    private var gender: GenderType =GenderType.UnKnow
    private var userHeight = 170F
    private var userWeight = 60F

    private val userViewModel: UserViewModel by viewModels()

    /**
     * Falls back to FromSetting (0) when the extra is absent.
     */
    private val fromType: Int by lazy {
        intent.getIntExtra(FROM_TYPE, FromType.FromSetting.value)
    }

    /**
     * Only the int values are compared. An extra such as 3 matches no branch, so a successful save
     * shows the toast and updates sp but leaves the screen open.
     */
    sealed class FromType(val value: Int) {
        object FromSetting : FromType(0)
        object FromLogin : FromType(1)
        object FromHealthy : FromType(2)
    }


    override fun observeDataState() {
        super.observeDataState()
        // Only ModifyUserInfoSuccessState is acted on here; every other state falls through the
        // empty else.
        userViewModel.dataState.observe(this, object : Observer<DataState> {
            override fun onChanged(state: DataState) {
                when (state) {
                    is UserViewModel.MineState.ModifyUserInfoSuccessState -> {
                        if (state.result.code.toCodeTrue()) {
                            makeShortToast("保存成功！")
                            // Local user data is written only after the response code passes
                            // toCodeTrue, so a failed save leaves it unchanged.
                            sp.updateUserInfo(gender, userHeight.toIntString(), userWeight.toString())
                            when (fromType) {
                                FromType.FromSetting.value -> finish()
                                FromType.FromHealthy.value ->{
                                    shareViewModel.postHealthyCallback.postValue(true)
                                    finish()
                                }
                                FromType.FromLogin.value -> {
                                    //进入首页
                                    Intent(this@SettingInfoActivity, MainActivity::class.java).also {
                                        startActivity(it)
                                    }
                                    finish()
                                }
                            }
                        } else {
                            makeShortToast("保存失败,请重试...")
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Returns true only for the login entry, the same case in which initView hides the header back
     * button.
     */
    override fun handleBack(): Boolean {
        return fromType == FromType.FromLogin.value
    }

    override fun initView() {
        super.initView()
        if (fromType == FromType.FromLogin.value) {//从登录进入时隐藏返回按钮
            hideHeaderBack()
        } else {
            // Outside the login flow the skip action is removed, so onHeaderActionClick is
            // reachable only from login.
            setHeaderAction(null)
        }
        sp.getCurrentUser()?.let {
            gender =it.gender
            // Stored values are strings; one that does not parse falls back to the default.
            userHeight = it.height.toFloatOrNull() ?: 170F
            userWeight = it.weight.toFloatOrNull() ?: 60F
        }
        // A stored "0" parses to 0F, so it also gets the default, for example height 170.
        if (userHeight == 0F) userHeight = 170F
        if (userWeight == 0F) userWeight = 60F

        //默认选中
        selectGender(gender)

        binding.valueHeight.text = userHeight.toInt().toString()
        binding.valueWeight.text = userWeight.toInt().toString()

        binding.labelNote.text = toForegroundColorSpan(getString(R.string.setting_info_to_calculate_bmi), SPAN)
        binding.settingFemale.setOnClickListener {
            selectGender(GenderType.Female)
        }
        binding.settingMale.setOnClickListener {
            selectGender(GenderType.Male)
        }

        // The ruler starts at the current value within the min and max bounds; each move updates
        // both the label and the field that will be saved.
        binding.rulerHeight.initViewParam(userHeight, MIN_HEIGHT, MAX_HEIGHT, 10)
        binding.rulerHeight.setValueChangeListener(object : DecimalScaleRulerView.OnValueChangeListener {
            override fun onValueChange(value: Float) {
                binding.valueHeight.text = "${value.toInt()}"
                userHeight = value
            }
        })
        binding.rulerWeight.initViewParam(userWeight, MIN_WEIGHT, MAX_WEIGHT, 1)
        binding.rulerWeight.setValueChangeListener(object : DecimalScaleRulerView.OnValueChangeListener {
            override fun onValueChange(value: Float) {
                // Unlike height, weight shows the full float, so 60.5 appears as "60.5" rather
                // than being truncated.
                binding.valueWeight.text = "$value"
                userWeight = value
            }
        })
        binding.btnApply.setOnSingleClickListener {
            // Sends whatever gender and ruler values are current at the moment of the click.
            userViewModel.modifyUserInfo(gender.type, userHeight.toIntString(), userWeight.toString())
        }
    }
    /**
     * Skipping goes straight to MainActivity without saving anything.
     */
    override fun onHeaderActionClick(view: View) {
        super.onHeaderActionClick(view)
        //跳过
        Intent(this@SettingInfoActivity, MainActivity::class.java).also {
            startActivity(it)
        }
        finish()
    }

    private fun selectGender(gender: GenderType) {
        this.gender = gender
        // Cloning copies the layout's current constraints, so only the two horizontal weights
        // change.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutGender)
        // Weights of 2 and 1 give the selected button twice its partner's share of the row, and
        // UnKnow splits the row evenly.
        if (gender is GenderType.Male) {
            constraintSet.setHorizontalWeight(R.id.settingMale, 2F);
            constraintSet.setHorizontalWeight(R.id.settingFemale, 1F);
        } else if (gender is GenderType.Female) {
            constraintSet.setHorizontalWeight(R.id.settingMale, 1F);
            constraintSet.setHorizontalWeight(R.id.settingFemale, 2F);
        } else {
            constraintSet.setHorizontalWeight(R.id.settingMale, 1F);
            constraintSet.setHorizontalWeight(R.id.settingFemale, 1F);
        }

        // beginDelayedTransition has to run before applyTo so that the weight change is animated
        // rather than applied instantly.
        TransitionManager.beginDelayedTransition(binding.layoutGender)
        constraintSet.applyTo(binding.layoutGender);
    }

}
