/*
 * Closed set of reward-video states: default, reloading, loading, playing.
 */
package com.pelnonix.walk.util.ttad

sealed class RewardVideoState {
    object Default : RewardVideoState()
    object ReLoading : RewardVideoState()
    object Loading : RewardVideoState()
    object Play : RewardVideoState()
}
