/*
 * Converts density-independent sizes to pixels, rounding up, and reads the full display height.
 */
package app.ui3

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import kotlin.math.ceil

object DisplayUtils {

    // Full physical height of the default display, including system bars.
    fun screenHeight(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        // If the service or the display is unavailable, the metrics are never filled and the
        // height comes back as 0.
        val windowManagerOrNull = ContextCompat.getSystemService(context, WindowManager::class.java)
        if (windowManagerOrNull != null) {
            val display = windowManagerOrNull.defaultDisplay
            display?.getRealMetrics(displayMetrics)
        }
        return displayMetrics.heightPixels
    }

    fun dpToPxInt(dp: Int) = dpToPx(dp.toDouble())

    /**
     * Uses system density, not the context's; e.g. 10 dp at density 2.625 gives 26.25, rounded up
     * to 27.
     */
    fun dpToPx(dp: Double) = ceil(dp * Resources.getSystem().displayMetrics.density).toInt()

}
