/*
 * Collects a feedback type, text, an optional contact and up to MAX_IMAGES pictures, then submits
 * them as a chain. submit validates the form and fills pendingPaths. uploadNextOrPost uploads one
 * picture per call. Each UploadPathState from the view model's dataState records the returned url
 * and calls uploadNextOrPost again. Once the queue is empty, the feedback is posted with the urls
 * joined by commas. pendingPaths and uploadedUrls are shared between submit and the observer, and
 * every submit clears both and starts again from the first picture.
 */
package com.pelnonix.walk.ui.mine

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.ErrorState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.FeedbackType
import com.pelnonix.walk.databinding.ActivityFeedbackBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.mine.adapter.FeedbackImagesAdapter
import com.pelnonix.walk.util.picturer.GlideEngine
import com.pelnonix.walk.viewmodel.UserViewModel

/**
 * 意见反馈：选择类型、填写内容与联系方式、附带图片（先逐张上传 walk/common/upload，再提交 walk/user/feed）
 */
class FeedbackActivity : BaseFeatureActivity() {

    companion object {
        /**
         * Caps the pictures attached, is passed to the images adapter and also sets the grid's
         * column count, so all picture cells share one row.
         */
        const val MAX_IMAGES = 3
        /**
         * Passed as the second argument of feedback_number_tip, beside the current text length.
         */
        const val MAX_LENGTH = 200
    }

    override val baseProperties = BaseProperties(
        layoutResource = R.layout.activity_feedback,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.mine_feedback,
        hasBack = true
    )

    /**
     * Binds the already-inflated viewParent instead of inflating, so the first access must come
     * after viewParent exists.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFeedbackBinding.bind(viewParent)
    }

    private val userViewModel: UserViewModel by viewModels()
    private val imagesAdapter by lazy { FeedbackImagesAdapter(MAX_IMAGES) }

    /**
     * Stays NoneType until a type view is tapped; submit refuses while type.isNoSelected() holds.
     */
    private var type: FeedbackType = FeedbackType.NoneType

    // 待上传的本地图片与已上传得到的地址
    private val pendingPaths = ArrayDeque<String>()
    /**
     * Filled in upload order, and uploads run one at a time from a FIFO queue, so the joined urls
     * keep the order the pictures were added in.
     */
    private val uploadedUrls = mutableListOf<String>()

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(this) {
            when (it) {
                is UserViewModel.MineState.UploadPathState -> {
                    // With paths A and B queued, A's url is added here, B is uploaded, then B's
                    // url is added and the queue is empty, so the feedback is posted.
                    uploadedUrls.add(it.result.url)
                    uploadNextOrPost()
                }
                is UserViewModel.MineState.UploadFailureState -> {
                    // The chain ends here and the remaining pendingPaths are left unused until the
                    // next submit clears and refills both lists.
                    stopProgressBar()
                    makeShortToast("图片上传失败，请重试")
                }
                is UserViewModel.MineState.FeedbackSuccessState -> {
                    stopProgressBar()
                    // On a failure code the page stays open and shows the server message, or the
                    // fallback text when msg is null.
                    if (it.result.code.toCodeTrue()) {
                        makeShortToast("反馈成功，感谢您的建议！")
                        finish()
                    } else {
                        makeShortToast(it.result.msg ?: "反馈失败!")
                    }
                }
                is LoadingState -> startProgressBar()
                is ErrorState -> stopProgressBar()
                is LoginState -> gotoLoginAuth()
                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        // Maps each type view to its FeedbackType. Tapping one sets type and marks only that view
        // selected, so the four views act as a single choice.
        mapOf(
            binding.tvTypeFunction to FeedbackType.FunctionType,
            binding.tvTypeAbnormal to FeedbackType.AbnormalType,
            binding.tvTypeCopyright to FeedbackType.CopyrightType,
            binding.tvTypeOther to FeedbackType.OtherType
        ).let { types ->
            types.forEach { (view, feedbackType) ->
                view.setOnClickListener {
                    type = feedbackType
                    types.keys.forEach { v -> v.isSelected = v == view }
                }
            }
        }
        // The counter starts at 0 before any typing. afterTextChanged then shows the current
        // length, or 0 when the text is null.
        binding.feedbackNumberTip.text = getString(R.string.feedback_number_tip, 0, MAX_LENGTH)
        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.feedbackNumberTip.text = getString(R.string.feedback_number_tip, s?.length ?: 0, MAX_LENGTH)
            }
        })
        binding.rvImages.apply {
            layoutManager = GridLayoutManager(context, MAX_IMAGES)
            adapter = imagesAdapter
        }
        // The adapter's add cell calls back here to open the gallery.
        imagesAdapter.onAddClick = { pickImages() }
        // A single-click guard wraps submit, so rapid taps do not start overlapping upload chains.
        binding.btnApply.setOnSingleClickListener { submit() }
    }

    private fun pickImages() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine())
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(MAX_IMAGES - imagesAdapter.list.size)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // realPath is preferred and path is the fallback; a media item with neither is
                    // dropped. addData also trims the list to the free slots.
                    imagesAdapter.addData(result.mapNotNull { it.realPath ?: it.path })
                }

                override fun onCancel() {}
            })
    }

    private fun submit() {
        when {
            // Checks run in order: type first, then non-blank text. The contact and the pictures
            // are optional.
            type.isNoSelected() -> makeShortToast("请选择反馈类型")
            binding.etFeedback.text.isNullOrBlank() -> makeShortToast("请填写反馈内容")
            else -> {
                // The queue is rebuilt from the adapter's current list on every submit, so a retry
                // after a failed upload uploads every picture again.
                pendingPaths.clear()
                pendingPaths.addAll(imagesAdapter.list)
                uploadedUrls.clear()
                uploadNextOrPost()
            }
        }
    }

    private fun uploadNextOrPost() {
        // removeFirstOrNull gives null once the queue is empty. At that point the feedback is
        // posted, straight away when no pictures were added, with an empty url string in that
        // case.
        pendingPaths.removeFirstOrNull()?.let { userViewModel.uploadPic(it) } ?: userViewModel.postFeedback(
            type.type,
            binding.etFeedback.text.toString(),
            binding.etFeedbackContact.text.toString(),
            uploadedUrls.joinToString(",")
        )
    }
}
