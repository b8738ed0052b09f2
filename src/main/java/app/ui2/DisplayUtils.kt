/*
 * Reads screen and system bar sizes from the system resources and the window manager, converts dp
 * and sp values to whole pixels, and makes random opaque colors. Sizes that use
 * getDisplayMetrics() come from the system-wide Resources rather than the given context, while the
 * getDisplay methods ask the window manager for the real size of the default display.
 */
package app.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import java.util.Random
import kotlin.math.ceil

object DisplayUtils {
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        // getIdentifier returns 0 when no matching resource exists, so in that case the height
        // stays 0.
        val resourceId = context.resources.getIdentifier(
            StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    @SuppressLint("DiscouragedApi")
    fun getNavigationBarHeight(context: Context): Int {
        // The navigation bar height is the real display height minus the height the system metrics
        // report, clamped at 0. For example, 2400 real minus 2280 reported gives 120.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val wm = context.getSystemService(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager
        val display = wm.defaultDisplay
        val realSize = Point()
        display.getRealSize(realSize)
        val realHeight = realSize.y
        val navigationBarHeight = realHeight - screenHeight
        return if (navigationBarHeight < 0) 0 else navigationBarHeight
    }

    fun randomColor(): Int {
        val random = Random()
        // The mask -0x1000000 sets the alpha byte to fully opaque, and nextInt fills the RGB bytes
        // with values 0 through 0xFFFFFE.
        return -0x1000000 or random.nextInt(0x00ffffff)
    }

    fun getDisplayMetrics(): DisplayMetrics {
        return Resources.getSystem().displayMetrics
    }

    val screenWidth get() = getDisplayMetrics().widthPixels
    val screenHeight get() = getDisplayMetrics().heightPixels

    fun getDisplayWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? WindowManager
        // If the service is not a WindowManager, the metrics keep their default fields, so the
        // result is 0.
        wm?.defaultDisplay?.getRealMetrics(displayMetrics)
        return displayMetrics.widthPixels // 返回屏幕宽度
    }

    fun getDisplayHeight(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? WindowManager
        wm?.defaultDisplay?.getRealMetrics(displayMetrics)
        return displayMetrics.heightPixels // 返回屏幕高度
    }

    fun dpToPx(dp: Float) = this.dpToPx(dp.toDouble())

    fun spToPx(sp: Int) = this.spToPx(sp.toDouble())

    fun dpToPx(dp: Int) = dpToPx(dp.toDouble())

    /**
     * The result rounds up. For example, 10 dp at density 2.75 is 27.5, which becomes 28.
     */
    fun dpToPx(dp: Double): Int =
        ceil((dp * getDisplayMetrics().density)).toInt()

    fun spToPx(sp: Double): Int =
        ceil((sp * getDisplayMetrics().scaledDensity)).toInt()

    fun spToPx(sp: Float) = spToPx(sp.toDouble())
}
