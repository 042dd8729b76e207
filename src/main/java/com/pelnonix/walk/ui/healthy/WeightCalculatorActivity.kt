/*
 * Lets the user pick a gender and a height from bottom sheets, posts both through HealthyViewModel
 * and shows the returned weight bands. The picks live in activity fields, and every pick calls
 * refreshApplyBtn, which enables the calculate button only once both values are set. The button
 * calls postCalculation. observeDataState listens to the view model's dataState: a LoadingState
 * starts the progress bar, and a WeightDataState either fills the six result rows or brings back
 * their hints.
 */
package com.pelnonix.walk.ui.healthy

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toDp
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setTextColorRes
import com.pelnonix.walk.core.extension.adaptStatusBarHeight
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.stopAnim
import com.pelnonix.walk.core.extension.toAnimForBtn
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.databinding.ActivityWeightCalculatorBinding
import com.pelnonix.walk.databinding.DialogBottomGenderBinding
import com.pelnonix.walk.databinding.DialogBottomHeightBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.home.adapter.SelectHeightAdapter
import com.pelnonix.walk.viewmodel.HealthyViewModel

class WeightCalculatorActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties = BaseProperties(
        R.layout.activity_weight_calculator,
        false
    )

    /**
     * Bound to viewParent on first use. LazyThreadSafetyMode.NONE skips locking, so this must only
     * be read from the UI thread, as every use here is.
     */
    private val binding: ActivityWeightCalculatorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWeightCalculatorBinding.bind(viewParent)
    }

    private val healthyViewModel: HealthyViewModel by viewModels()

    // Selectable heights in cm
    private val heightList by lazy { getHeightList() }

    /**
     * Stays empty until a gender is picked. refreshApplyBtn treats an empty value as not chosen,
     * and the value sent to the server is the enum's type code, not its display name.
     */
    private var valueGender: String = ""

    /**
     * A value of 0 means no height has been picked yet, which keeps the calculate button disabled.
     */
    private var valueHeight: Int = 0

    /**
     * Index of the chosen height in heightList, or -1 before any pick. Because the list starts at
     * 100, picking 170 cm stores 70. It seeds the adapter's selection and the scroll target when
     * the height sheet reopens.
     */
    private var positionForHeight: Int = -1

    override fun initView() {
        super.initView()

        binding.viewStatusBar.adaptStatusBarHeight()

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvTitle.setText(R.string.home_activities_weight)

        binding.viewGender.setOnSingleClickListener {
            showGenderSheetDialog(GenderType.fromType(valueGender))
        }

        binding.viewHeight.setOnSingleClickListener {
            showHeightSheetDialog()
        }

        binding.btnCalculation.setOnSingleClickListener {
            postCalculation()
        }

    }

    override fun observeDataState() {
        super.observeDataState()

        healthyViewModel.dataState.observe(this) {
            when (it) {
                is HealthyViewModel.HealthyState.WeightDataState -> {
                    // The progress bar stops for every result, whether it succeeded or not.
                    stopProgressBar()
                    val response = it.result
                    // Rows change only on a success code. On a failure the rows keep their current
                    // state and the server message, if present, is shown as a toast.
                    if (response.code.toCodeTrue()) {
                        // Each of the six rows swaps its hint for a value view. If the data is
                        // null, the run block below reverses this so old results don't stay on
                        // screen.
                        response.data?.let { result ->
                            binding.btnCalculation.stopAnim()

                            binding.hintWeightStandard.hide()
                            binding.tvWeightStandard.show()
                            // Produces text such as "65KG". The range rows below join start and
                            // end with a dash, as in "55-70KG".
                            binding.tvWeightStandard.text = "${result.weight}KG"

                            binding.hintWeightHealthRange.hide()
                            binding.tvWeightHealthRange.show()
                            binding.tvWeightHealthRange.text =
                                "${result.healthStart}-${result.healthEnd}KG"

                            binding.hintWeightLight.hide()
                            binding.tvWeightLight.show()
                            binding.tvWeightLight.text = "${result.thinStart}-${result.thinEnd}KG"

                            binding.hintWeightHeavy.hide()
                            binding.tvWeightHeavy.show()
                            binding.tvWeightHeavy.text =
                                "${result.heavyStart}-${result.heavyEnd}KG"

                            binding.hintWeightObesity.hide()
                            binding.tvWeightObesity.show()
                            // Obesity shows only a lower bound and underweight only an upper
                            // bound, so each uses a single field with a > or < prefix.
                            binding.tvWeightObesity.text = ">${result.fatStart}KG"

                            binding.hintWeightUnderweight.hide()
                            binding.tvWeightUnderweight.show()
                            binding.tvWeightUnderweight.text = "<${result.underweight}KG"
                        }
                            ?: kotlin.run {
                                binding.hintWeightStandard.show()
                                binding.tvWeightStandard.hide()

                                binding.hintWeightHealthRange.show()
                                binding.tvWeightHealthRange.hide()

                                binding.hintWeightLight.show()
                                binding.tvWeightLight.hide()

                                binding.hintWeightHeavy.show()
                                binding.tvWeightHeavy.hide()

                                binding.hintWeightObesity.show()
                                binding.tvWeightObesity.hide()

                                binding.hintWeightUnderweight.show()
                                binding.tvWeightUnderweight.hide()
                            }
                    } else {
                        response.msg?.let {
                            makeShortToast(it)
                        }
                    }
                }

                is LoadingState -> {
                    startProgressBar()
                }

                else -> {

                }
            }

        }
    }

    /**
     * Nothing is checked here. Empty or zero values are kept out only because refreshApplyBtn
     * disables the button until both picks exist.
     */
    private fun postCalculation() {
        healthyViewModel.postBmi(
            valueGender,
            valueHeight.toString()
        )
    }

    /**
     * Both a gender and a non-zero height are needed. Otherwise the button is dimmed to 0.4 alpha,
     * disabled and its animation stopped, and once both are set it is restored and animated.
     */
    private fun refreshApplyBtn() {
        if (valueGender.isEmpty() || valueHeight == 0) {
            binding.btnCalculation.alpha = 0.4F
            binding.btnCalculation.isEnabled = false
            binding.btnCalculation.stopAnim()
        } else {
            binding.btnCalculation.alpha = 1F
            binding.btnCalculation.isEnabled = true
            binding.btnCalculation.toAnimForBtn()
        }
    }

    /**
     * The range is inclusive, so the defaults give 101 entries, 100 through 200. An item's index
     * equals height minus from.
     */
    private fun getHeightList(from: Int = 100, end: Int = 200): List<Int> {
        val list = ArrayList<Int>()
        for (height in from..end) {
            list.add(height)
        }
        return list
    }

    private fun showGenderSheetDialog(gender: GenderType) {
        val dialog = BottomSheetDialog(this)
        // Inflated with the dialog's own inflater on first access, which happens in setContentView
        // just below.
        val dialogBinding: DialogBottomGenderBinding by lazy {
            DialogBottomGenderBinding.inflate(dialog.layoutInflater)
        }

        dialog.setContentView(dialogBinding.root)

        // Both options start dimmed, and the when block then highlights only the current gender.
        dialogBinding.genderMale.run {
            setTextColorRes(R.color.colorBlackL)
            alpha = 0.5F
        }

        dialogBinding.genderFemale.run {
            setTextColorRes(R.color.colorBlackL)
            alpha = 0.5F
        }

        when (gender) {
            GenderType.UnKnow -> {
                // 默认可不选一个
            }
            GenderType.Male -> {
                dialogBinding.genderMale.run {
                    setTextColorRes(R.color.colorBlack)
                    alpha = 1F
                }
            }
            GenderType.Female -> {
                dialogBinding.genderFemale.run {
                    setTextColorRes(R.color.colorBlack)
                    alpha = 1F
                }
            }
        }

        // Updates the stored code and the visible label together, then rechecks the button before
        // closing the sheet.
        dialogBinding.genderMale.setOnSingleClickListener {
            valueGender = GenderType.Male.type
            binding.valueGender.text = GenderType.Male.name

            refreshApplyBtn()
            dialog.cancel()
        }

        dialogBinding.genderFemale.setOnSingleClickListener {
            valueGender = GenderType.Female.type
            binding.valueGender.text = GenderType.Female.name

            refreshApplyBtn()
            dialog.cancel()
        }

        dialogBinding.closeGender.setOnClickListener {
            dialog.cancel()
        }

        dialog.show()
    }

    private fun showHeightSheetDialog() {
        val dialog = BottomSheetDialog(this)
        val dialogBinding: DialogBottomHeightBinding by lazy {
            DialogBottomHeightBinding.inflate(dialog.layoutInflater)
        }
        dialog.setContentView(dialogBinding.root)

        // A new adapter is built each time the sheet opens, given the last chosen position so it
        // can mark that item.
        val heightAdapter = SelectHeightAdapter(heightList, positionForHeight)

        // After the adapter is set, the list scrolls to the saved position, placed 95dp below the
        // top of the list.
        dialogBinding.rvHeight.run {
            layoutManager = LinearLayoutManager(this@WeightCalculatorActivity, LinearLayoutManager.VERTICAL, false)
            adapter = heightAdapter

            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                positionForHeight, 95.toDp().toInt()
            )
        }

        // Position and height are saved together so the next sheet opens on the same item. The
        // button is rechecked after the dialog is cancelled.
        heightAdapter.onItemClick = { position, height ->
            positionForHeight = position
            valueHeight = height

            binding.valueHeight.text = "$valueHeight cm"

            dialog.cancel()
            refreshApplyBtn()
        }

        dialogBinding.closeHeight.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
    }

}
