/*
 * Loads the five-track music page and taps the play button three times, checking that its icon
 * switches between stop and play, then lets the play timer stop the music. The shadow media player
 * reports an hour-long track, so the track cannot end by itself before the timer fires.
 */
package com.pelnonix.walk.health

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.checkin.launch
import com.pelnonix.walk.checkin.loginNewUser
import com.pelnonix.walk.checkin.tap
import com.pelnonix.walk.checkin.waitFor
import com.pelnonix.walk.ui.healthy.DecompressionMusicActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DecompressionMusicTest {
    @Test
    fun playStopAndAutoStop() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }   // an hour-long track
        loginNewUser()
        val a = launch(DecompressionMusicActivity::class.java)
        val play = a.findViewById<ImageView>(R.id.playBtn)
        waitFor { a.findViewById<RecyclerView>(R.id.rvMusic).adapter!!.itemCount == 5 }
        fun icon() = shadowOf(play.drawable).createdFromResId
        tap(play)
        assertEquals(R.mipmap.ic_music_stop, icon())
        tap(play)
        assertEquals(R.mipmap.ic_music_play, icon())
        tap(play)
        assertEquals(R.mipmap.ic_music_stop, icon())
        // Moves the looper clock one second past MUSIC_TIME_PLAY seconds, so the timer fires
        // without any real waiting.
        shadowOf(a.mainLooper).idleFor(Duration.ofSeconds(DecompressionMusicActivity.MUSIC_TIME_PLAY + 1L))
        assertEquals(R.mipmap.ic_music_play, icon())   // stopped by the 15-minute timer
    }
}
