/*
 * Lets the user add a new delivery address or edit or delete an existing one, with the mode and
 * address id taken from the intent extras. In edit mode, initView asks goodsViewModel for the
 * address detail. The single dataState observer sends the detail, delete and save results back to
 * this screen, either filling the form or finishing the activity. The region is chosen through
 * pickerViewHelper, whose JSON data loads in the background. Two LiveData flags keep the picker
 * closed until that data is loaded and the user has tapped. The province, city, area and isDefault
 * fields hold the form state that saveAddressData sends.
 */
package com.pelnonix.walk.ui.address

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.combineAndCompute
import com.pelnonix.walk.core.extension.hideKeyboard
import com.pelnonix.walk.core.extension.invisible
import com.pelnonix.walk.core.extension.isDefault
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toForegroundColorSpan
import com.pelnonix.walk.core.extension.toInt
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.data.AddressItem
import com.pelnonix.walk.databinding.ActivityAddressEditBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.util.picker.PickerViewHelper
import com.pelnonix.walk.viewmodel.GoodsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFeatureActivity::class)
class AddressEditActivity : Hilt_AddressEditActivity() {

    companion object {
        const val IS_EDIT = "isEdit"
        const val ID = "id"
        const val SPAN = "*"
    }

    private var isDefault = false

    @Inject
    lateinit var pickerViewHelper: PickerViewHelper

    /**
     * Bound lazily to viewParent, so it is only usable once the base activity has inflated the
     * layout given in baseProperties.
     */
    private val binding by lazy { ActivityAddressEditBinding.bind(viewParent) }

    private val goodsViewModel: GoodsViewModel by viewModels()

    private val isEdit by lazy { intent.getBooleanExtra(IS_EDIT, false) }

    /**
     * Falls back to an empty id when the extra is missing; deleteAddress and the edit save both
     * send this value.
     */
    private val addressId by lazy { intent.getStringExtra(ID) ?: "" }

    /**
     * An empty province means no region has been picked yet, and the save validation checks for
     * exactly that.
     */
    private var province = ""

    private var city = ""

    private var area = ""

    /**
     * Becomes true once the picker's JSON data has finished loading.
     */
    private val isLoadPickerJson = MutableLiveData(false)

    /**
     * Set to true by each tap on the address row; on its own it does not open the picker.
     */
    private val clickPickerView = MutableLiveData(false)

    override val baseProperties = BaseProperties(
        R.layout.activity_address_edit,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.address_edit_title,
        hasBack = true
    )


    override fun observeDataState() {
        super.observeDataState()
        goodsViewModel.dataState.observe(this) {
            when (it) {
                is GoodsViewModel.GoodsState.DeliverDetailState -> {
                    with(it.result) {
                        if (code.toCodeTrue()) {
                            // If data or info is null, setAddressInfo leaves the form unchanged.
                            setAddressInfo(data?.info)
                        } else {
                            msg?.let { msg -> makeShortToast(msg) }
                        }
                    }
                }
                is GoodsViewModel.GoodsState.DeliverDeleteState -> {
                    // Stops the progress bar that the LoadingState branch started, before the
                    // result is checked.
                    stopProgressBar()
                    with(it.result) {
                        if (code.toCodeTrue()) {
                            makeShortToast("删除成功!")
                            finish()
                        } else {
                            msg?.let { msg -> makeShortToast(msg) }
                        }
                    }
                }
                is GoodsViewModel.GoodsState.DeliverSaveState -> {
                    stopProgressBar()
                    with(it.result) {
                        if (code.toCodeTrue()) {
                            if (isEdit) {//编辑
                                makeShortToast("保存成功!")
                            } else {//新增
                                makeShortToast("添加成功!")
                            }
                            finish()
                        } else {
                            msg?.let { msg -> makeShortToast(msg) }
                        }
                    }
                }

                is LoadingState -> startProgressBar()
                is LoginState -> gotoLoginAuth()
                else -> {}
            }

        }
    }


    override fun initView() {
        super.initView()
        // In add mode the delete button is made invisible rather than shown, because there is no
        // stored address to delete.
        if (isEdit) {
            binding.btnDelete.show()
            loadAddressInfo()
        } else {
            binding.btnDelete.invisible()
        }
        // Colours each SPAN marker in the tip text with colorRed3.
        binding.tvTip.text = toForegroundColorSpan(getString(R.string.address_tip), SPAN, R.color.colorRed3)
        //初始化城市选择器JsonData

        lifecycleScope.launch(Dispatchers.Main) {
            // initJsonData runs on the IO dispatcher, and its result is assigned back on the main
            // thread.
            isLoadPickerJson.value = withContext(Dispatchers.IO) { pickerViewHelper.initJsonData() }
        }

        //地址选择器
        clickPickerView.combineAndCompute(isLoadPickerJson) { t1, t2 -> t1 == true && t2 == true }.observe(this) {
            if (it == true) {
                // The picker callback updates both the saved region fields and the label shown to
                // the user.
                pickerViewHelper.showPickerView(this) { p, c, a ->
                    province = p
                    city = c
                    area = a
                    binding.tvAddress.text = "$province $city $area"
                }
            }
        }
        //点击事件监听
        binding.apply {
            // Keeps the activity field in step with the switch, because the save call reads the
            // field rather than the switch.
            switchDefault.setOnCheckedChangeListener { _, isDefault ->
                this@AddressEditActivity.isDefault = isDefault
            }
            tvAddress.setOnSingleClickListener {
                // Hides the soft keyboard so it does not cover the picker.
                currentFocus?.let { hideKeyboard(it) }
                clickPickerView.value = true
            }
            btnSave.setOnClickListener {
                // The checks run in order and only the first failure is reported. For example, a
                // filled name with an empty phone shows only the contact prompt. The region check
                // looks at province alone.
                when {
                    etName.text.toString().isEmpty() -> {
                        makeShortToast("请填写联系人!")
                    }
                    etPhone.text.toString().isEmpty() -> {
                        makeShortToast("请填写联系方式!")
                    }
                    province.isEmpty() -> {
                        makeShortToast("请选择省,市,区!")

                    }
                    etAddressDetailed.text.isNullOrEmpty() -> {
                        makeShortToast("请填写详细地址")
                    }
                    else -> saveAddressData()
                }
            }
            btnDelete.setOnClickListener {
                deleteAddress()
            }
        }
    }

    private fun deleteAddress() {
        goodsViewModel.deleteDeliver(addressId)
    }

    /**
     * Only the edit call carries addressId. Both calls convert the isDefault flag to an Int with
     * toInt.
     */
    private fun saveAddressData() {
        if (isEdit) {
            goodsViewModel.postDeliverEdit(
                addressId,
                binding.etName.text.toString(),
                binding.etPhone.text.toString(),
                province,
                city,
                area,
                binding.etAddressDetailed.text.toString(),
                isDefault.toInt()
            )
        } else {
            goodsViewModel.postDeliverAdd(
                binding.etName.text.toString(),
                binding.etPhone.text.toString(),
                province,
                city,
                area,
                binding.etAddressDetailed.text.toString(),
                isDefault.toInt()
            )
        }
    }

    private fun loadAddressInfo() {
        goodsViewModel.getDeliverDetail(addressId)
    }

    /**
     * A null item leaves the form untouched. Copying the region into the activity fields means a
     * save re-sends the stored region unless the user picks a new one.
     */
    private fun setAddressInfo(addressItem: AddressItem?) {
        addressItem?.run {
            binding.etName.setText(linkman)
            binding.etPhone.setText(tel)

            this@AddressEditActivity.province = this.province
            this@AddressEditActivity.city = this.city
            this@AddressEditActivity.area = this.area

            binding.tvAddress.text = "$province $city $area"
            binding.etAddressDetailed.setText(address)

            // Setting isChecked afterwards can fire the switch listener, which writes back the
            // same value.
            this@AddressEditActivity.isDefault = isDefault()
            binding.switchDefault.isChecked = this@AddressEditActivity.isDefault
        }
    }

}
