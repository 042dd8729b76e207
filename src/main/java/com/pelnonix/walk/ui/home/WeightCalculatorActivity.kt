/*
 * Lets the user pick a gender and a height, then asks OtherViewModel.postBmi for weight ranges and
 * shows them. initView wires every listener. The gender options and the height list write
 * valueGender and valueHeight, and each pick calls refreshApplyBtn, which enables the calculate
 * button only when both values are set. The button, and the close callback of the reward-video
 * helper built in displayAdForPopReward, both run postCalculation. That method fetches on the IO
 * dispatcher and either fills the six result labels or restores their hints.
 */
package com.pelnonix.walk.ui.home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeNetErrorToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.setTextColorRes
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.stopAnim
import com.pelnonix.walk.core.extension.toAnimForBtn
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.home.adapter.SelectHeightAdapter
import com.pelnonix.walk.util.ttad.TTAdRewardVideoSDKHelper
import com.pelnonix.walk.viewmodel.OtherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeightCalculatorActivity : BaseFeatureActivity() {
    override val baseProperties =
        BaseProperties(R.layout.activity_weight_calculator, hasHeaderRoot = true, hasHeader = true, headerTitle = R.string.home_activities_weight, hasBack = true)

    private val otherViewModel by viewModels<OtherViewModel>()

    /**
     * Holds the GenderType.type string of the chosen option. An empty string means nothing is
     * chosen yet, which refreshApplyBtn treats as incomplete.
     */
    var valueGender:String = ""
    /**
     * Height in centimetres taken from the height list. Zero means no height has been picked.
     */
    var valueHeight:Int= 0

    /**
     * Built lazily, so getHeightList runs on first access in initView. With the default bounds the
     * adapter receives 101 values, 100 through 200.
     */
    private val selectHeightAdapter by lazy {
        SelectHeightAdapter(getHeightList())
    }

    private lateinit var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper

    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent
        // The viewModels delegate is lazy, so referencing it here creates the view model now
        // instead of on the first postCalculation.
        otherViewModel
        findViewById<RecyclerView>(R.id.rv_height).run {
            layoutManager = LinearLayoutManager(this@WeightCalculatorActivity, LinearLayoutManager.VERTICAL, false)
            adapter = selectHeightAdapter
        }

        // pos is the adapter position and item is the height at it. Because the list starts at
        // 100, tapping position 70 gives item 170 and shows "170 cm".
        selectHeightAdapter.onItemClick = { pos, item ->
            findViewById<View>(R.id.view_edit_bg).hide()
            findViewById<ConstraintLayout>(R.id.layout_edit_height).hide()
            valueHeight = item
            findViewById<TextView>(R.id.value_height).text = "$valueHeight cm"
            selectHeightAdapter.updateSelected(pos)
            refreshApplyBtn()
        }


        // Both picker panels share view_edit_bg as a backdrop. Opening either panel shows it, and
        // closing or choosing hides it together with that panel.
        findViewById<View>(R.id.view_gender).setOnSingleClickListener {
            findViewById<View>(R.id.view_edit_bg).show()
            findViewById<ConstraintLayout>(R.id.layout_edit_gender).show()
        }
        findViewById<View>(R.id.view_height).setOnSingleClickListener {
            findViewById<View>(R.id.view_edit_bg).show()
            findViewById<ConstraintLayout>(R.id.layout_edit_height).show()
        }
        findViewById<ImageView>(R.id.close_gender).setOnClickListener {
            findViewById<View>(R.id.view_edit_bg).hide()
            findViewById<ConstraintLayout>(R.id.layout_edit_gender).hide()
        }
        findViewById<ImageView>(R.id.close_height).setOnClickListener {
            findViewById<View>(R.id.view_edit_bg).hide()
            findViewById<ConstraintLayout>(R.id.layout_edit_height).hide()
        }
        // The three gender handlers differ only in the GenderType. Each one highlights the choice,
        // closes the panel, stores the type string sent to postBmi, shows the enum name in the row
        // and re-checks the button.
        findViewById<TextView>(R.id.gender_male).setOnSingleClickListener {
            updateGender(GenderType.Male)
            findViewById<ConstraintLayout>(R.id.layout_edit_gender).hide()
            findViewById<View>(R.id.view_edit_bg).hide()
            valueGender = GenderType.Male.type
            findViewById<TextView>(R.id.value_gender).text = GenderType.Male.name
            refreshApplyBtn()
        }
        findViewById<TextView>(R.id.gender_female).setOnSingleClickListener {
            updateGender(GenderType.Female)
            findViewById<ConstraintLayout>(R.id.layout_edit_gender).hide()
            findViewById<View>(R.id.view_edit_bg).hide()
            valueGender = GenderType.Female.type
            findViewById<TextView>(R.id.value_gender).text = GenderType.Female.name
            refreshApplyBtn()
        }
        findViewById<TextView>(R.id.gender_un_know).setOnSingleClickListener {
            updateGender(GenderType.UnKnow)
            findViewById<ConstraintLayout>(R.id.layout_edit_gender).hide()
            findViewById<View>(R.id.view_edit_bg).hide()
            valueGender = GenderType.UnKnow.type
            findViewById<TextView>(R.id.value_gender).text = GenderType.UnKnow.name
            refreshApplyBtn()
        }

        // Once either value has been picked, refreshApplyBtn keeps this button disabled until both
        // gender and height are set.
        findViewById<TextView>(R.id.btn_calculation).setOnSingleClickListener {
            postCalculation()
        }
    }

    /**
     * Destroys any earlier helper before replacing it, so only one ad instance is held at a time.
     * Closing the ad triggers the calculation, and ad or video errors show the network toast.
     */
    private fun displayAdForPopReward(){
        if (::adRewardVideoSDKHelper.isInitialized) adRewardVideoSDKHelper.onDestroyAd()
        adRewardVideoSDKHelper =  TTAdRewardVideoSDKHelper(
            weakContext as Activity, sp.userId, "", false).apply {
            initCreateAd()
            setOnIsReview {  }
            setOnRewardVerify { }
            setOnAdClose {
                postCalculation()
            }
            setOnAdError { makeNetErrorToast(this@WeightCalculatorActivity) }
            setOnVideoError { makeNetErrorToast(this@WeightCalculatorActivity) }
        }
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled if the activity is destroyed. postBmi
     * runs on IO and the result is applied on Main. The height is sent as a string, for example
     * 170 becomes "170".
     */
    private fun postCalculation(){
        lifecycleScope.launch(Dispatchers.Main) {
            val bmiBean = withContext(Dispatchers.IO) {
                otherViewModel.postBmi(valueGender,valueHeight.toString())
            }
            // On a result, each hint label is swapped for its value text, for example healthStart
            // 55 and healthEnd 70 give "55-70KG", obesity shows ">fatStart KG" and underweight
            // shows "<underweight KG".
            bmiBean?.let {
                findViewById<TextView>(R.id.btn_calculation).stopAnim()
                findViewById<TextView>(R.id.hint_weight_standard).hide()
                findViewById<TextView>(R.id.tv_weight_standard).apply { show(); text = "${it.weight}KG" }
                findViewById<TextView>(R.id.hint_weight_health_range).hide()
                findViewById<TextView>(R.id.tv_weight_health_range)
                    .apply { show(); text = "${it.healthStart}-${it.healthEnd}KG" }
                findViewById<TextView>(R.id.hint_weight_light).hide()
                findViewById<TextView>(R.id.tv_weight_light)
                    .apply { show(); text = "${it.thinStart}-${it.thinEnd}KG" }
                findViewById<TextView>(R.id.hint_weight_heavy).hide()
                findViewById<TextView>(R.id.tv_weight_heavy)
                    .apply { show(); text = "${it.heavyStart}-${it.heavyEnd}KG" }
                findViewById<TextView>(R.id.hint_weight_obesity).hide()
                findViewById<TextView>(R.id.tv_weight_obesity)
                    .apply { show(); text = ">${it.fatStart}KG" }
                findViewById<TextView>(R.id.hint_weight_underweight).hide()
                findViewById<TextView>(R.id.tv_weight_underweight)
                    .apply { show(); text = "<${it.underweight}KG" }
            } ?: kotlin.run {
                findViewById<TextView>(R.id.hint_weight_standard).show()
                findViewById<TextView>(R.id.tv_weight_standard).hide()
                findViewById<TextView>(R.id.hint_weight_health_range).show()
                findViewById<TextView>(R.id.tv_weight_health_range).hide()
                findViewById<TextView>(R.id.hint_weight_light).show()
                findViewById<TextView>(R.id.tv_weight_light).hide()
                findViewById<TextView>(R.id.hint_weight_heavy).show()
                findViewById<TextView>(R.id.tv_weight_heavy).hide()
                findViewById<TextView>(R.id.hint_weight_obesity).show()
                findViewById<TextView>(R.id.tv_weight_obesity).hide()
                findViewById<TextView>(R.id.hint_weight_underweight).show()
                findViewById<TextView>(R.id.tv_weight_underweight).hide()
            }
        }
    }

    /**
     * First dims all three options to colorBlackL at alpha 0.5, then restores only the chosen one
     * to colorBlack at full alpha, so exactly one looks selected. Any other GenderType falls to
     * the empty else branch and leaves all three dimmed.
     */
    private fun updateGender(gender: GenderType){
        findViewById<TextView>(R.id.gender_male).setTextColorRes(R.color.colorBlackL)
        findViewById<TextView>(R.id.gender_male).alpha = 0.5f
        findViewById<TextView>(R.id.gender_female).setTextColorRes(R.color.colorBlackL)
        findViewById<TextView>(R.id.gender_female).alpha = 0.5f
        findViewById<TextView>(R.id.gender_un_know).setTextColorRes(R.color.colorBlackL)
        findViewById<TextView>(R.id.gender_un_know).alpha = 0.5f
        when(gender){
            GenderType.Male->{
                findViewById<TextView>(R.id.gender_male).apply {
                    setTextColorRes(R.color.colorBlack)
                    alpha = 1.0f
                }
            }
            GenderType.Female->{
                findViewById<TextView>(R.id.gender_female).apply {
                    setTextColorRes(R.color.colorBlack)
                    alpha = 1.0f
                }
            }
            GenderType.UnKnow->{
                findViewById<TextView>(R.id.gender_un_know).apply {
                    setTextColorRes(R.color.colorBlack)
                    alpha = 1.0f
                }
            }
            else->{

            }
        }
    }

    /**
     * isNullOrEmpty on this non-null String acts as isEmpty. For example, gender "" with height
     * 170 still disables the button, fades it to 0.4 and stops its animation.
     */
    private fun refreshApplyBtn(){
        if (valueGender.isNullOrEmpty() || valueHeight == 0){
            findViewById<TextView>(R.id.btn_calculation).alpha = 0.4f
            findViewById<TextView>(R.id.btn_calculation).isEnabled = false
            findViewById<TextView>(R.id.btn_calculation).stopAnim()
        }else{
            // Both values are present, so the button is restored to full opacity, enabled and
            // given its attention animation through toAnimForBtn.
            findViewById<TextView>(R.id.btn_calculation).alpha = 1.0f
            findViewById<TextView>(R.id.btn_calculation).isEnabled = true
            findViewById<TextView>(R.id.btn_calculation).toAnimForBtn()
        }
    }

    /**
     * The range is inclusive at both ends, so the defaults yield 101 entries. If from is greater
     * than end, the loop never runs and the list is empty.
     */
    fun getHeightList(from: Int = 100, end: Int = 200): MutableList<Int> {
        return mutableListOf<Int>().apply {
            for (i in from..end) {
                add(i)
            }
        }
    }
}
