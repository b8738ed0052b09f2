/*
 * Listens to the default accelerometer and calls onShake when the change between two consecutive
 * readings exceeds 1.5 g, at most once per 3-second cooldown. start registers this listener and
 * stop removes it. The previous reading persists in lastX, lastY and lastZ between callbacks.
 */
package app.ads.ui

import StringCrypto.StringDecoder
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector(private val context: Context, private val onShake: () -> Unit): SensorEventListener {
    private val sensorManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as SensorManager
    private var lastX = 0.0f
    private var lastY = 0.0f
    private var lastZ = 0.0f
    private val threshold = 1.5f // 按需要调整灵敏度
    private var lastShakeTime: Long = 0
    private val cooldownMillis = 3_000L // 3 秒冷却（防连续多次触发）

    fun start() {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        // The first reading is compared against zeros, so a device at rest yields about 1 g there,
        // which is under threshold.
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        val deltaX = x - lastX
        val deltaY = y - lastY
        val deltaZ = z - lastZ

        lastX = x
        lastY = y
        lastZ = z

        // This is the size of the change in units of standard gravity. Deltas of (9.81, 9.81, 0)
        // give about 13.87 / 9.81 ≈ 1.41, which stays below threshold.
        val acceleration = sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()) / SensorManager.GRAVITY_EARTH

        val now = System.currentTimeMillis()
        // now < lastShakeTime accepts a shake after the wall clock moves backwards, so the
        // cooldown cannot block for long.
        if (acceleration > threshold && (now < lastShakeTime || now - lastShakeTime > cooldownMillis)) {
            lastShakeTime = now
            notifyShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // ignore
    }

    private fun notifyShake() {
        // 在这里触发你的动作：跳转、弹层、播放音效等
        onShake()
    }
}
