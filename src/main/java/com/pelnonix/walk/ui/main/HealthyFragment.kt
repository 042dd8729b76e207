/*
 * Shows the user's BMI summary and a two-column grid of aid books, and opens the related health
 * and settings screens. initView requests the stored BMI, wires the click listeners and fills the
 * grid from string resources. observeDataState sends both BMI result states to setHealthyInfo.
 * That method sets the height, weight and BMI text, the background and figure art, and then calls
 * setBmiIndicator to slide the marker and tip onto a guideline. A true value on the shared
 * postHealthyCallback starts a BMI recalculation. In this class the progress bar started on
 * LoadingState is stopped only inside setHealthyInfo.
 */
package com.pelnonix.walk.ui.main

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.TransitionManager
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.adaptStatusBarHeight
import com.pelnonix.walk.core.extension.getHealthyBookBackgroundFromIndex
import com.pelnonix.walk.core.extension.getHealthyBookLogoFromIndex
import com.pelnonix.walk.core.extension.getHealthyBookWebUrlFromIndex
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.invisible
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toDecimalValue
import com.pelnonix.walk.core.extension.viewBinding
import com.pelnonix.walk.core.model.enums.BmiType
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.data.AidBookItem
import com.pelnonix.walk.data.BmiData
import com.pelnonix.walk.databinding.FragmentHealthyBinding
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.base.BaseFeatureFragment
import com.pelnonix.walk.ui.healthy.AidBookActivity
import com.pelnonix.walk.ui.healthy.DecompressionMusicActivity
import com.pelnonix.walk.ui.healthy.SleepHistoryActivity
import com.pelnonix.walk.ui.healthy.WeightCalculatorActivity
import com.pelnonix.walk.ui.healthy.adapter.HealthyAidBooksAdapter
import com.pelnonix.walk.ui.mine.SettingInfoActivity
import com.pelnonix.walk.viewmodel.HealthyViewModel

class HealthyFragment : BaseFeatureFragment(R.layout.fragment_healthy) {
    private val binding by viewBinding { FragmentHealthyBinding.bind(it) }
    private val healthyViewModel by viewModels<HealthyViewModel>()
    /**
     * Created once per fragment instance, so the same adapter is attached again to rvBooks
     * whenever initView runs.
     */
    private val healthyAidBooksAdapter by lazy { HealthyAidBooksAdapter() }

    override fun observeDataState() {
        super.observeDataState()
        // Observed with viewLifecycleOwner, so updates stop when the fragment's view is destroyed;
        // any state not matched below is ignored.
        healthyViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is HealthyViewModel.HealthyState.HealthyGetBmiState -> setHealthyInfo(it.result)
                is HealthyViewModel.HealthyState.HealthyCalBmiState -> setHealthyInfo(it.result)
                is LoginState -> {
                    (activity as? MainActivity)?.gotoLoginAuth()
                }
                is LoadingState -> {
                    (activity as? MainActivity)?.startProgressBar()
                }
                else -> {}
            }
        }
        // initPostHealthyCallback is called before calBmiInHealthy, so the recalculation runs
        // after the shared value has been handed back to shareViewModel; a false value does
        // nothing.
        shareViewModel.postHealthyCallback.observe(viewLifecycleOwner) {
            if (it) {
                shareViewModel.initPostHealthyCallback()
                healthyViewModel.calBmiInHealthy()
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.viewStatusBar.adaptStatusBarHeight()
        // The result arrives asynchronously through dataState as HealthyGetBmiState and is
        // rendered by setHealthyInfo.
        healthyViewModel.getBmiInHealthy()
        binding.rvBooks.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = healthyAidBooksAdapter
            // The clicked AidBookItem is passed whole under the "book" key, so AidBookActivity
            // gets the title, note and URL without any lookup.
            healthyAidBooksAdapter.onItemClick = { _, entity ->
                val intent = Intent(context, AidBookActivity::class.java)
                intent.putExtra("book", entity)
                startActivity(intent)
            }
        }
        // The height and weight labels open the same settings screen with the same fromType value,
        // so that extra cannot tell which field was tapped.
        binding.editInfoHeight.setOnClickListener {
            val intent = Intent(context, SettingInfoActivity::class.java)
            intent.putExtra("fromType", SettingInfoActivity.FromType.FromHealthy.value)
            startActivity(intent)
        }
        binding.editInfoWeight.setOnClickListener {
            val intent = Intent(context, SettingInfoActivity::class.java)
            intent.putExtra("fromType", SettingInfoActivity.FromType.FromHealthy.value)
            startActivity(intent)
        }
        binding.healthySleep.setOnClickListener {
            startActivity(Intent(context, SleepHistoryActivity::class.java))
        }
        binding.healthyMusic.setOnClickListener {
            startActivity(Intent(context, DecompressionMusicActivity::class.java))
        }
        binding.healthyWeight.setOnClickListener {
            startActivity(Intent(context, WeightCalculatorActivity::class.java))
        }
        initLoadBooks()
    }

    private fun setHealthyInfo(bean: BmiData) {
        (activity as? MainActivity)?.stopProgressBar()
        // A non-positive height or weight shows a fixed label instead of a number: 0f shows the
        // label, and 172.5f shows "172.5".
        binding.infoHeight.text = if (bean.height > 0f) bean.height.toString() else "编辑"
        binding.infoWeight.text = if (bean.weight > 0f) bean.weight.toString() else "编辑"
        // Only a positive BMI gets an indicator. With no BMI the marker is made invisible and the
        // tip hidden, so a stale category from an earlier result is not left on screen.
        if (bean.bmi > 0f) {
            binding.infoBmi.text = bean.bmi.toDecimalValue("#0.0")
            val bmiType = BmiType.fromBmi(bean.bmi)
            // Each branch sets the background as a side effect and yields the figure drawable for
            // the gender. Any gender other than Female uses the male art. Fat reuses the
            // overweight background and figures.
            val figureId = when (bmiType) {
                BmiType.Standard -> {
                    binding.viewHealthyBackground.setBackgroundResource(R.mipmap.bg_healthy_standard)
                    if (bean.gender == GenderType.Female) {
                        R.mipmap.ic_healthy_female_standard
                    } else {
                        R.mipmap.ic_healthy_male_standard
                    }
                }
                BmiType.LowWeight -> {
                    binding.viewHealthyBackground.setBackgroundResource(R.mipmap.bg_healthy_thin)
                    if (bean.gender == GenderType.Female) {
                        R.mipmap.ic_healthy_female_thin
                    } else {
                        R.mipmap.ic_healthy_male_thin
                    }
                }
                BmiType.OverWeight -> {
                    binding.viewHealthyBackground.setBackgroundResource(R.mipmap.bg_healthy_overweight)
                    if (bean.gender == GenderType.Female) {
                        R.mipmap.ic_healthy_female_overweight
                    } else {
                        R.mipmap.ic_healthy_male_overweight
                    }
                }
                BmiType.Fat -> {
                    binding.viewHealthyBackground.setBackgroundResource(R.mipmap.bg_healthy_overweight)
                    if (bean.gender == GenderType.Female) {
                        R.mipmap.ic_healthy_female_overweight
                    } else {
                        R.mipmap.ic_healthy_male_overweight
                    }
                }
            }
            binding.viewHealthyFigure.setImageResource(figureId)
            // Runs after the figure is set, so the text, art and marker position all come from the
            // same bmiType.
            setBmiIndicator(bmiType)
            binding.viewHealthyMark.show()
            binding.viewHealthyTip.show()
        } else {
            binding.viewHealthyMark.invisible()
            binding.viewHealthyTip.hide()
        }
    }

    private fun initLoadBooks() {
        // The titles and notes arrays are matched by position. A notes array shorter than titles
        // throws at notes[index], and extra notes are ignored.
        val titles = resources.getStringArray(R.array.healthy_aid_book_title).toList()
        val notes = resources.getStringArray(R.array.healthy_aid_book_note)
        // The list index serves as the item's id and as the key for its logo, background and web
        // URL, so the resource arrays and those index helpers must stay in the same order.
        val aidBooks = titles.mapIndexed { index, title ->
            AidBookItem(
                index,
                getHealthyBookLogoFromIndex(index),
                getHealthyBookBackgroundFromIndex(index),
                title,
                notes[index],
                getHealthyBookWebUrlFromIndex(index)
            )
        }
        healthyAidBooksAdapter.setData(aidBooks.toMutableList())
    }

    private fun setBmiIndicator(bmiType: BmiType) {
        // The tip shows the enum constant's own name, for example "OverWeight", not a localized
        // string.
        binding.viewHealthyTip.text = bmiType.name
        // The current constraints are cloned so that the other views keep their positions. Only
        // the horizontal anchors of the marker and tip are cleared before they are reconnected.
        val set = ConstraintSet()
        set.clone(binding.layoutHealthyInfo)
        set.clear(R.id.viewHealthyMark, ConstraintSet.START)
        set.clear(R.id.viewHealthyMark, ConstraintSet.END)
        set.clear(R.id.viewHealthyTip, ConstraintSet.START)
        set.clear(R.id.viewHealthyTip, ConstraintSet.END)
        // Both sides of each view are connected to the same guideline, which centres the view on
        // it. LowWeight goes to info_vertical_85, Standard to info_vertical_60, OverWeight to
        // info_vertical_40 and Fat to info_vertical_20.
        when (bmiType) {
            BmiType.LowWeight -> {
                set.connect(R.id.viewHealthyMark, ConstraintSet.START, R.id.info_vertical_85, ConstraintSet.START)
                set.connect(R.id.viewHealthyMark, ConstraintSet.END, R.id.info_vertical_85, ConstraintSet.END)
                set.connect(R.id.viewHealthyTip, ConstraintSet.START, R.id.info_vertical_85, ConstraintSet.START)
                set.connect(R.id.viewHealthyTip, ConstraintSet.END, R.id.info_vertical_85, ConstraintSet.END)
            }
            BmiType.Standard -> {
                set.connect(R.id.viewHealthyMark, ConstraintSet.START, R.id.info_vertical_60, ConstraintSet.START)
                set.connect(R.id.viewHealthyMark, ConstraintSet.END, R.id.info_vertical_60, ConstraintSet.END)
                set.connect(R.id.viewHealthyTip, ConstraintSet.START, R.id.info_vertical_60, ConstraintSet.START)
                set.connect(R.id.viewHealthyTip, ConstraintSet.END, R.id.info_vertical_60, ConstraintSet.END)
            }
            BmiType.OverWeight -> {
                set.connect(R.id.viewHealthyMark, ConstraintSet.START, R.id.info_vertical_40, ConstraintSet.START)
                set.connect(R.id.viewHealthyMark, ConstraintSet.END, R.id.info_vertical_40, ConstraintSet.END)
                set.connect(R.id.viewHealthyTip, ConstraintSet.START, R.id.info_vertical_40, ConstraintSet.START)
                set.connect(R.id.viewHealthyTip, ConstraintSet.END, R.id.info_vertical_40, ConstraintSet.END)
            }
            BmiType.Fat -> {
                set.connect(R.id.viewHealthyMark, ConstraintSet.START, R.id.info_vertical_20, ConstraintSet.START)
                set.connect(R.id.viewHealthyMark, ConstraintSet.END, R.id.info_vertical_20, ConstraintSet.END)
                set.connect(R.id.viewHealthyTip, ConstraintSet.START, R.id.info_vertical_20, ConstraintSet.START)
                set.connect(R.id.viewHealthyTip, ConstraintSet.END, R.id.info_vertical_20, ConstraintSet.END)
            }
        }
        // beginDelayedTransition must come before applyTo so the layout change is captured and
        // animated. Called afterwards, the views would jump to their new place without animation.
        TransitionManager.beginDelayedTransition(binding.layoutHealthyInfo)
        set.applyTo(binding.layoutHealthyInfo)
    }
}
