package com.pelnonix.walk.util.ttad

/**
 * Implementers must supply onAdClose, onVideoError and onAdPrepare. The other callbacks default to
 * no-ops.
 */
interface AdVideoInteractionListener {

    /**
     * 激励视频 关闭
     */
    fun onAdClose()

    /**
     * 激励视频 播放完成
     */
    fun onVideoComplete(){}

    /**
     * 激励视频 播放失败
     */
    fun onVideoError()

    /**
     * 激励视频 准备完成
     */
    fun onAdPrepare()

    /**
     * 激励视频 播放跳转到广告
     */
    fun onAdVideoBarClick(){}

    /**
     * 频率过高
     */
    fun onIsReview(){}
}
