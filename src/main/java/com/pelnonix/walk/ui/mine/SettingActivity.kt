/*
 * Runs the settings screen for the signed-in user: changing the avatar and nickname, deleting the
 * account, signing out, and opening the info and address screens. Each edit calls a UserViewModel
 * method, and the result comes back through dataState, which observeDataState turns into a toast
 * and a stored user update. Each stored update is posted to shareViewModel.syncCurrentUser, which
 * initView observes to refresh the name, avatar and edit box. An avatar change takes two requests:
 * uploadAvatar returns a URL, and only then is modifyUserAvatar called with that URL.
 */
package com.pelnonix.walk.ui.mine

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.nanchen.compresshelper.CompressHelper
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.ErrorState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.convertToBytes
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toForegroundColorSpan
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.databinding.ActivitySettingBinding
import com.pelnonix.walk.ui.address.AddressListActivity
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.util.loadRound
import com.pelnonix.walk.util.picturer.GlideEngine
import com.pelnonix.walk.viewmodel.UserViewModel
import java.io.File

class SettingActivity : BaseFeatureActivity() {
    /**
     * Set from the upload result and read again when ModifyUserAvatarSuccessState arrives, so it
     * must still hold the uploaded URL when the second request succeeds.
     */
    private var avatarUrl: String? = null
    /**
     * Captured before the nickname request is sent and written to sp only after the server accepts
     * it.
     */
    private var userNick: String? = null

    private val userViewModel: UserViewModel by viewModels()
    /**
     * Binds to viewParent instead of inflating. NONE means the lazy is not synchronized, so it
     * relies on being first read from the UI thread, as every use here is.
     */
    private val binding: ActivitySettingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingBinding.bind(viewParent)
    }

    override val baseProperties: BaseProperties by lazy {
        BaseProperties(
            R.layout.activity_setting,
            hasHeaderRoot = true,
            hasHeader = true,
            headerTitle = R.string.mine_setting_title,
            hasBack = true
        )
    }

    companion object {
        /**
         * Marker passed with the back-to-save string to toForegroundColorSpan when building that
         * label.
         */
        const val SPAN = "*"
    }

    override fun observeDataState() {
        super.observeDataState()
        // Each result branch calls stopProgressBar to close the bar that LoadingState opened,
        // whether the call succeeded or failed.
        userViewModel.dataState.observe(this) {
            when (it) {
                is UserViewModel.MineState.UploadAvatarState -> {
                    stopProgressBar()
                    with(it.result) {
                        // A failing code or a null data ends the branch without a toast. The
                        // failure toast below appears only when data exists but its url is null.
                        if (code.toCodeTrue() && data != null) {
                            avatarUrl = data?.url
                            avatarUrl?.let { url ->
                                userViewModel.modifyUserAvatar(url)
                            } ?: makeShortToast("头像上传失败！")
                        }
                    }
                }
                is UserViewModel.MineState.ModifyUserAvatarSuccessState -> {
                    stopProgressBar()
                    with(it.result) {
                        if (code.toCodeTrue()) {
                            makeShortToast("头像设置成功！")
                            // If avatarUrl is null, the success toast still shows but nothing is
                            // stored or posted.
                            avatarUrl?.let { url ->
                                sp.updateUserAvatar(url)
                                shareViewModel.syncCurrentUser.postValue(sp.getCurrentUser())
                            }
                        } else {
                            makeShortToast(msg ?: "头像设置失败!")
                        }
                    }
                }
                is UserViewModel.MineState.ModifyUserNickSuccessState -> {
                    stopProgressBar()
                    with(it.result) {
                        if (code.toCodeTrue()) {
                            makeShortToast("昵称修改成功!")
                            userNick?.let { nickname ->
                                sp.updateUserNick(nickname)
                                shareViewModel.syncCurrentUser.postValue(sp.getCurrentUser())
                            }
                        } else {
                            makeShortToast(msg ?: "昵称修改失败!")
                        }
                    }
                }
                is UserViewModel.MineState.RemoveUserSuccessState -> {
                    stopProgressBar()
                    with(it.result) {
                        if (code.toCodeTrue()) {
                            makeShortToast("注销成功!")
                            // A successful account removal reuses the sign-out route to the login
                            // flow.
                            gotoLoginAuth()
                        } else {
                            makeShortToast(msg ?: "注销失败!")
                        }
                    }
                }
                is LoadingState -> startProgressBar()
                is ErrorState -> stopProgressBar()
                is LoginState -> gotoLoginAuth()
            }
        }
    }

    override fun initView() {
        super.initView()
        // Any postValue from the success handlers above ends here and refreshes the nick, the
        // round avatar and the edit text together.
        shareViewModel.syncCurrentUser.observe(this) { user ->
            user?.let {
                binding.tvNick.text = it.nickname
                binding.ivAvatar.loadRound(it.avatar)
                // setText fires afterTextChanged, so refreshNickBtn also runs here and sets the
                // confirm button state for the loaded nickname.
                binding.etNick.setText(it.nickname)
            }
        }

        binding.backToSaveNote.text =
            toForegroundColorSpan(getString(R.string.mine_setting_back_to_save), SPAN)
        // Sign-out only navigates to the login flow and sends no request from this screen.
        binding.signOut.setOnClickListener { gotoLoginAuth() }
        binding.itemAvatar.setOnSingleClickListener { updateAvatar() }
        binding.itemNick.setOnSingleClickListener {
            binding.viewEditBg.show()
            binding.layoutEditNick.show()
        }
        binding.itemInfo.setOnClickListener {
            startActivity(Intent(this, SettingInfoActivity::class.java).apply {
                putExtra("fromType", SettingInfoActivity.FromType.FromSetting.value)
            })
        }
        binding.itemAddress.setOnClickListener {
            startActivity(Intent(this, AddressListActivity::class.java).apply {
                putExtra("isFromOrder", false)
            })
        }
        binding.etNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = refreshNickBtn()
        })
        // The request is started before the dialog is hidden, so etNick still holds the typed text
        // when modifyUserNick reads it.
        binding.sureNick.setOnSingleClickListener {
            modifyUserNick()
            binding.layoutEditNick.hide()
            binding.viewEditBg.hide()
        }
        binding.cancelNick.setOnSingleClickListener {
            binding.layoutEditNick.hide()
            binding.viewEditBg.hide()
        }
        binding.removeOut.setOnSingleClickListener {
            binding.viewEditBg.show()
            binding.layoutRemoveOut.show()
        }
        binding.sureRemove.setOnSingleClickListener {
            removeUser()
            binding.layoutRemoveOut.hide()
            binding.viewEditBg.hide()
        }
        binding.cancelRemove.setOnSingleClickListener {
            binding.layoutRemoveOut.hide()
            binding.viewEditBg.hide()
        }
    }

    private fun refreshNickBtn() {
        // For example, clearing the box disables sureNick and sets it to 0.4 alpha, and typing one
        // character restores it to 1f and enables it.
        binding.sureNick.isEnabled = when {
            binding.etNick.text.isNullOrEmpty() -> {
                binding.sureNick.alpha = 0.4f
                false
            }
            else -> {
                binding.sureNick.alpha = 1f
                true
            }
        }
    }

    private fun modifyUserNick() {
        // toString never gives null, so the value is sent as typed. An empty value is normally
        // blocked because refreshNickBtn disables sureNick.
        userNick = binding.etNick.text.toString()

        userNick?.let { nickname ->
            userViewModel.modifyUserNick(nickname)
        } ?: makeShortToast("请输入昵称！")
    }

    /**
     * The result arrives as RemoveUserSuccessState in observeDataState.
     */
    private fun removeUser() = userViewModel.removeUser()

    private fun updateAvatar() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .enableCrop(true) // 是否裁剪
            .withAspectRatio(1, 1) // 裁剪比例
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Only the first item is used, matching SINGLE selection mode, and cutPath is
                    // the cropped square image from the crop step.
                    if (result.isNotEmpty()) {
                        val cutPath = result.first().cutPath
                        val file = File(cutPath)
                        // The cropped file is compressed to a bitmap, turned into bytes, and
                        // Base64-encoded with DEFAULT flags, which add line breaks, before being
                        // passed to uploadAvatar.
                        val bitmap = CompressHelper.getDefault(this@SettingActivity).compressToBitmap(file)
                        val bitmapByteArray = bitmap.convertToBytes()
                        val base64 = Base64.encodeToString(bitmapByteArray, Base64.DEFAULT)
                        userViewModel.uploadAvatar(base64)
                    }
                }

                // Closing the picker leaves the current avatar and state unchanged.
                override fun onCancel() {}
            })
    }
}
