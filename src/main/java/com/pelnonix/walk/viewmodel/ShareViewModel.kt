/*
 * Holds LiveData signals and wallet figures that are set and observed across screens: boolean
 * flags, login, payment and address results, and the user's gold and balance. LiveData replays its
 * latest value to each new observer, so the init methods post the default back and a result is not
 * handled twice. getWallet refreshes gold and balance from WalletRepository in viewModelScope. The
 * current user is read from SharedPrefService once, when the ViewModel is created.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnonix.walk.core.model.enums.AgreementStatus
import com.pelnonix.walk.data.AddressItem
import com.pelnonix.walk.data.UserBean
import com.pelnonix.walk.repository.WalletRepository
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.ui.login.LoginStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShareViewModel @Inject constructor(
    private val sp: SharedPrefService,
    private val walletRepository: WalletRepository,
) : ViewModel() {

    companion object {
        private const val TAG = "ShareViewModel"
    }

    // 用户信息
    val syncCurrentUser = MutableLiveData<UserBean>(sp.getCurrentUser())

    // 我的界面
    val syncMine = MutableLiveData(false)

    // 记录动画值时候播放一次
    val syncShowAnimValueOnce = MutableLiveData(false)

    // 首页金币同步
    val syncHomeGold = MutableLiveData(false)

    // 更新投币
    val syncGoldPopup = MutableLiveData(false)

    // 打开应用时的协议状态
    val agreementStatusOpenApp = MutableLiveData<AgreementStatus>(AgreementStatus.Default)

    // 登录回调
    val loginCallback = MutableLiveData<LoginStatus>(LoginStatus.Default)

    // 支付回调
    val paymentCallback = MutableLiveData(0)

    // 收货地址回调
    val addressCallback = MutableLiveData<AddressItem>(null)

    // 健康数据提交回调
    val postHealthyCallback = MutableLiveData(false)

    // 习惯回调
    val postHabitCallback = MutableLiveData(false)

    // 运动结束回调
    val sportEndCallback = MutableLiveData(false)

    // 同步支付宝信息
    val syncAlipayInfo = MutableLiveData(false)

    // 金币、余额
    val userGold = MutableLiveData<String>()
    /**
     * Gold and balance start with no value, so observers receive nothing until the first
     * successful getWallet.
     */
    val userBalance = MutableLiveData<String>()

    // 首页签到弹窗（每次启动只弹一次）
    var signedPopAble = true

    // 游戏、视频、限时红包领取回调
    private val rewardForGame = MutableLiveData(false)
    private val rewardForVideo = MutableLiveData(false)
    private val rewardForLimit = MutableLiveData(false)

    /**
     * Returns the mutable instance itself, so callers can both observe it and post to it.
     */
    fun isRewardForGame(): MutableLiveData<Boolean> = rewardForGame

    fun isRewardForVideo(): MutableLiveData<Boolean> = rewardForVideo

    fun isRewardForLimit(): MutableLiveData<Boolean> = rewardForLimit

    /**
     * Reloads the wallet and publishes gold and balance; a failed load leaves both as they were.
     */
    fun getWallet() {
        viewModelScope.launch {
            walletRepository.getWallet()?.let {
                // postValue queues each update to the main thread. Observers therefore get gold
                // and balance asynchronously, as two separate changes.
                userGold.postValue(it.gold)
                userBalance.postValue(it.balance)
            }
        }
    }

    fun initLoginCallback() {
        // Resets to Default so that an observer attached later does not replay the last login
        // result. The init methods below follow the same pattern.
        loginCallback.postValue(LoginStatus.Default)
    }

    fun initPaymentCallback() {
        // 0 is both the starting value and the reset value of the payment callback.
        paymentCallback.postValue(0)
    }

    fun initAddressCallback() {
        addressCallback.postValue(null)
    }

    fun initPostHealthyCallback() {
        postHealthyCallback.postValue(false)
    }

    fun initPostHabitCallback() {
        postHabitCallback.postValue(false)
    }

    fun initSportEndCallback() {
        sportEndCallback.postValue(false)
    }
}
