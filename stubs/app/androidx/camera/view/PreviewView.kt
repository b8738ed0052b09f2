/* Stand-in for CameraX (androidx.camera): the members the app calls. The stand-in device streams no frames: a plain dark view. */
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    enum class ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    var scaleType = ScaleType.FILL_CENTER

    /**
     * Ignores requests, so no frames show, unlike CameraX's.
     */
    val surfaceProvider = Preview.SurfaceProvider { }

    init {
        setBackgroundColor(Color.DKGRAY)
    }
}
