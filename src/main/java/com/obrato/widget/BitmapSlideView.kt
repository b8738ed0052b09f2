/*
 * Runs a small tap game: once configure supplies a bitmap and start begins play, waves of bitmap
 * sprites fall from the top of the view, and each tap that lands on one counts as a hit.
 * spawnSprites posts each wave's sprites to the main-thread handler with random delays, then
 * schedules itself again. onDraw moves, prunes and draws every sprite, then invalidates so frames
 * run continuously. A hit removes the sprite, bumps hitCount, calls onHit, adds rising text at the
 * touch point and may play a sound, while stop drops pending posts and all sprites.
 */
package com.obrato.widget

import StringCrypto.StringDecoder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui2.DisplayUtils
import kotlin.random.Random

class BitmapSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Lazy and shared by every sprite's draw, so the colour from configure and the 22dp text size
     * apply to both bitmaps and floating text.
     */
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            style = Paint.Style.FILL
            textSize = DisplayUtils.dpToPx(22).toFloat()
        }
    }

    private var bitmap: Bitmap? = null
    private var running = false
    /**
     * Used only on the main thread: handler posts add to it, while onDraw and onTouchEvent read
     * and remove from it.
     */
    private val sprites = mutableListOf<Sprite>()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reset to zero by start and raised once per hit.
     */
    var hitCount = 0
        private set

    /**
     * Removing all callbacks also cancels queued sprite additions and the self-rescheduling wave,
     * so nothing reappears after stop.
     */
    fun stop() {
        running = false
        handler.removeCallbacksAndMessages(null)
        sprites.clear()
    }

    private var onHit: (() -> Unit)? = null
    private var playSound = false

    /**
     * Must run before start: with no bitmap, spawnSprites returns before scheduling the next wave,
     * so no spawn loop ever begins.
     */
    fun configure(
        bitmap: Bitmap,
        color: Int = -266534,
        playSound: Boolean = true,
        onHit: (() -> Unit)? = null,
    ) {
        paint.color = color
        this.bitmap = bitmap
        this.onHit = onHit
        this.playSound = playSound
    }

    private fun spawnSprites() {
        val bitmap = bitmap ?: return
        // Each wave has 3 to 5 sprites.
        val count = Random.nextInt(3, 6)
        val pos = Random.nextFloat()
        // Sprites sit in equal slots shifted by one shared random fraction: width 1000 and count 4
        // give slots of 200, and pos 0.5 gives x = 100, 300, 500, 700. Each moves right 1px and
        // falls 10 to 14px per frame, and since wrap is false it ends once past the bottom or
        // right edge.
        val sprites = List(count) {
            BitmapSprite(
                bitmap,
                (width.toFloat() / (count + 1)) * it + pos / (count + 1) * width,
                1f,
                Random.nextFloat() * 4 + 10,
                false
            )
        }
        // Shuffled, with delays of up to 500ms, so a wave enters out of order instead of as one
        // row.
        sprites.shuffled().forEach {
            handler.postDelayed({ this.sprites.add(it) }, Random.nextLong(0, 500))
        }
        // Schedules the next wave
        handler.postDelayed({ spawnSprites() }, Random.nextLong(500, 1000))
    }

    fun start() {
        // Stopping first keeps a second start from running two spawn loops at once.
        stop()
        running = true
        hitCount = 0
        spawnSprites()
        invalidate()
    }

    /**
     * Failures are caught and printed, so a sound problem never breaks touch handling.
     */
    private fun playHitSound(context: Context) {
        runCatching {
            // create() gives a player already prepared: start it, and release it once it has played
            MediaPlayer.create(context, R.raw.l丨).apply {
                setOnCompletionListener { it.release() }
                startPlayer(this)
            }
        }.onFailure { it.printStackTrace() }
    }

    /**
     * Each sprite moves before its finished check, so one that leaves the view this frame is
     * dropped without being drawn. The closing invalidate requests the next frame, which keeps the
     * motion going.
     */
    override fun onDraw(canvas: Canvas) {
        val iter = sprites.iterator()
        while (iter.hasNext()) {
            val sprite = iter.next()
            sprite.update(canvas)
            if (sprite.isFinished()) {
                iter.remove()
                continue
            }
            sprite.draw(canvas, paint)
        }
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        // Only the first sprite hit by the event counts, and returning straight after the removal
        // keeps the loop from advancing over the changed list.
        sprites.forEach {
            if (it.hitTest(event)) {
                sprites.remove(it)
                hitCount++
                onHit?.invoke()
                val text = FloatingTextSprite(event.x, event.y)
                sprites.add(text)
                if (playSound) playHitSound(context)
                return true
            }
        }
        return super.onTouchEvent(event)
    }


    interface Sprite {
        fun hitTest(event: MotionEvent): Boolean
        fun draw(canvas: Canvas, paint: Paint)
        fun update(canvas: Canvas)
        fun isFinished(): Boolean
    }

    /**
     * The text rises 2px per frame from the touch point and ends 28dp above it: at 3px per dp that
     * is 84px, or 42 frames.
     */
    class FloatingTextSprite(
        private var x: Float,
        private var y: Float,
    ) : Sprite {
        private val speed = -2f
        private val endY = y - DisplayUtils.dpToPx(28)
        private var finished = false
        override fun draw(canvas: Canvas, paint: Paint) {
            if (finished) return
            canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), x, y, paint)
        }

        override fun update(canvas: Canvas) {
            y += speed
            if (y <= endY) finished = true
        }

        /**
         * Never reports a hit, so taps pass through floating text.
         */
        override fun hitTest(event: MotionEvent): Boolean {
            return false
        }

        override fun isFinished(): Boolean {
            return finished
        }
    }

    class BitmapSprite(
        private val bitmap: Bitmap,
        private var x: Float = 0f,
        private var velocityX: Float = 0.5f,
        private var velocityY: Float = 8f,
        private val wrap: Boolean = false,
    ) : Sprite {
        private val width = bitmap.width
        private val height = bitmap.height
        private var y = 0f
        /**
         * right and bottom are set at the end of each update. The leftward and upward exit checks
         * therefore use the previous frame's box.
         */
        private var right = 0f
        private var bottom = 0f
        private var gone = false
        override fun draw(canvas: Canvas, paint: Paint) {
            if (gone) return
            canvas.drawBitmap(bitmap, x, y, paint)
        }

        override fun update(canvas: Canvas) {
            x += velocityX
            if (velocityX > 0) {
                if (x > canvas.width) {
                    if (wrap) {
                        x = 0f
                    } else {
                        gone = true
                    }
                }
            }
            if (velocityX < 0) {
                if (right < 0) {
                    if (wrap) {
                        x = canvas.width.toFloat()
                    } else {
                        gone = true
                    }
                }
            }
            y += velocityY
            if (velocityY > 0) {
                if (y > canvas.height) {
                    if (wrap) {
                        y = 0f
                    } else {
                        gone = true
                    }
                }
            }
            if (velocityY < 0) {
                if (bottom < 0) {
                    if (wrap) {
                        y = canvas.height.toFloat()
                    } else {
                        gone = true
                    }
                }
            }
            right = x + width
            bottom = y + height
        }

        /**
         * Only ACTION_DOWN inside the inclusive box counts. Before the first update, right and
         * bottom are zero, so a sprite with x above zero can't be hit.
         */
        override fun hitTest(event: MotionEvent): Boolean {
            if (gone) return false
            val touchX = event.x
            val touchY = event.y
            if (event.action == MotionEvent.ACTION_DOWN && touchX in x..right && touchY in y..bottom) {
                return true
            }
            return false
        }

        override fun isFinished(): Boolean {
            return gone
        }
    }

    companion object {
        private fun startPlayer(player: MediaPlayer) {
            player.start()
        }
    }
}
