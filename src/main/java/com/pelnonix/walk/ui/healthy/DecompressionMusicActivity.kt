/*
 * Lists relaxation music fetched through HealthyViewModel and plays it with AudioPlayer, stopping
 * after a fixed time limit. initView wires the adapter callbacks, requests the list, and routes
 * the play, previous and next buttons to adapter methods. The adapter reports each state change
 * back through onMusicStatus, which drives the player, the timer and the button states.
 * observeDataState turns view-model states into the progress bar, a login redirect or new adapter
 * data. Only one CountDownTimer is held in timer, and onDestroy releases both the timer and the
 * player.
 */
package com.pelnonix.walk.ui.healthy

import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.MusicPlayStatus
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.MusicData
import com.pelnonix.walk.data.MusicItem
import com.pelnonix.walk.databinding.ActivityDecompressionMusicBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.healthy.adapter.HealthyMusicsAdapter
import com.pelnonix.walk.util.media.AudioPlayer
import com.pelnonix.walk.viewmodel.HealthyViewModel
import kotlin.LazyThreadSafetyMode

/**
 * 减压音乐列表
 */
class DecompressionMusicActivity : BaseFeatureActivity() {

    companion object {
        const val MUSIC_TIME_PLAY = 900 // 音乐播放时长（秒），15分钟
    }

    override val baseProperties: BaseProperties = BaseProperties(R.layout.activity_decompression_music, false)

    private val binding: ActivityDecompressionMusicBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDecompressionMusicBinding.bind(viewParent)
    }

    private val healthyViewModel: HealthyViewModel by viewModels()
    private val healthyMusicsAdapter: HealthyMusicsAdapter by lazy { HealthyMusicsAdapter() }

    private val musicPlayer: AudioPlayer by lazy { AudioPlayer() }
    /**
     * Set only by startTimer and cleared by cancelTimer; null means no countdown is running.
     */
    private var timer: CountDownTimer? = null

    override fun observeDataState() {
        super.observeDataState()
        healthyViewModel.dataState.observe(this) {
            when (it) {
                is HealthyViewModel.HealthyState.HealthyAudiosState -> {
                    stopProgressBar()
                    val responseApi: BaseResponse<MusicData> = it.result
                    when {
                        // On a success code, the server list is mapped item by item to MusicItem
                        // and replaces the adapter's data; a null data or list leaves the adapter
                        // unchanged.
                        responseApi.code.toCodeTrue() -> {
                            // 获取到的数据
                            responseApi.data?.let { dataBean ->
                                dataBean.list?.let { list ->
                                    val playList: List<MusicItem> = list.map { audioBean ->
                                        audioBean.toMusicItem()
                                    }
                                    healthyMusicsAdapter.setData(playList.toMutableList())
                                }
                            }
                        }
                        else -> {
                            makeShortToast(responseApi.msg ?: "添加失败！")
                        }
                    }
                }
                is LoginState -> {
                    gotoLoginAuth()
                }
                is LoadingState -> {
                    startProgressBar()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.rvMusic.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = healthyMusicsAdapter
        }
        healthyMusicsAdapter.apply {
            onItemClick = { position, _ ->
                playMusicByPosition(position)
            }
            // Playing starts playback and a fresh timer; any other status stops both. Button
            // states are recomputed from position on every change.
            onMusicStatus = { position, musicItem ->
                if (musicItem.status == MusicPlayStatus.Playing) {
                    binding.playBtn.setImageResource(R.mipmap.ic_music_stop)
                    startTimer()
                    // The callback shows a failure toast, cancels the timer and moves on, wrapping
                    // from the last item to index 0; with 5 items, a failure at position 4 plays
                    // position 0.
                    musicPlayer.start(musicItem.url) {
                        cancelTimer()
                        makeShortToast("当前歌曲播放失败，正在为你播放下一首")
                        if (position == itemCount - 1) {
                            playMusicByPosition(0)
                        } else {
                            nextMusic()
                        }
                    }
                } else {
                    binding.playBtn.setImageResource(R.mipmap.ic_music_play)
                    cancelTimer()
                    musicPlayer.stop()
                }
                if (position == 0) {
                    // Previous is disabled on the first item and next on the last, so a one-item
                    // list disables both.
                    binding.previousBtn.isEnabled = false
                    binding.previousBtn.alpha = 0.5f
                } else {
                    binding.previousBtn.isEnabled = true
                    binding.previousBtn.alpha = 1f
                }
                if (position == itemCount - 1) {
                    binding.nextBtn.isEnabled = false
                    binding.nextBtn.alpha = 0.5f
                } else {
                    binding.nextBtn.isEnabled = true
                    binding.nextBtn.alpha = 1f
                }
            }
        }
        healthyViewModel.getAudioList() // 获取音乐列表

        binding.ivBack.setOnClickListener { finish() }
        binding.playBtn.setOnClickListener {
            healthyMusicsAdapter.clickPlayBtn()
        }
        binding.previousBtn.setOnClickListener {
            healthyMusicsAdapter.previousMusic()
        }
        binding.nextBtn.setOnClickListener {
            healthyMusicsAdapter.nextMusic()
        }
    }

    fun startTimer() {
        // Cancelling first means a track change restarts the full 900000 ms rather than leaving
        // two timers running.
        cancelTimer()
        // onTick does nothing; when time runs out, onFinish goes through the same path as pressing
        // the play button.
        timer = object : CountDownTimer(MUSIC_TIME_PLAY * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                healthyMusicsAdapter.clickPlayBtn()
            }

        }.apply { start() }
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer here stops a pending onFinish from reaching the adapter after the
        // activity is destroyed.
        cancelTimer()
        musicPlayer.destroy()
    }

}
