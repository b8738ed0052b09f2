/*
 * Robolectric tests of two widgets. BitmapSlideView is configured with a bitmap, started, drawn
 * and touched so that one hit registers, and its sound's MediaPlayer is followed to release.
 * CircleProgress is drawn after an animated progress set, to check the arc's sweep.
 */
package com.obrato.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A hit with the sound on plays the hit sound, and its player is released once it has played. */
    @Test fun aHitPlaysItsSoundAndReleasesThePlayer() {
        // Every source reports a 100 ms duration and no preparation delay, so the hit's player can
        // start and complete within the second idled below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        // Records each created player's shadow; single() below then also proves that only one
        // player was made.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val view = BitmapSlideView(app).apply { configure(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) }
        view.layout(0, 0, 100, 100)
        view.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        view.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 90f, 50f, 0))
        assertEquals(1, view.hitCount)
        // started at once: the player that create() gives is already prepared
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)
    }

    /** The animated setter takes the progress on setProgress's 0..100 scale: 50 draws half the circle. */
    @Test fun progressSetThroughTheAnimatedSetterDrawsItsShare() {
        val canvas = Canvas()
        CircleProgress(app).apply { setProgressAnimated(50f, false) }.draw(canvas)
        // Zero tolerance: the sweep must be exactly 180 degrees, half of 360.
        assertEquals(180f, shadowOf(canvas).getDrawnArc(0).sweepAngle, 0f)
    }
}
