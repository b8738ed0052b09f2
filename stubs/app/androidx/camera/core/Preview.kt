/* Stand-in for CameraX (androidx.camera): the members the app calls. The stand-in device streams no frames. */
package androidx.camera.core

import android.util.Size

/** The live preview; its frames go to the surface provider (here: none). */
class Preview private constructor(val targetResolution: Size?) : UseCase() {
    /** Receives the preview's frames (androidx.camera.view.PreviewView gives one). */
    fun interface SurfaceProvider {
        fun onSurfaceRequested(resolution: Size?)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
        // Gets only the target size, where CameraX hands a SurfaceRequest to fill.
        provider?.onSurfaceRequested(targetResolution)
    }

    class Builder {
        private var resolution: Size? = null
        fun setTargetResolution(size: Size) = apply { resolution = size }
        fun build() = Preview(resolution)
    }
}
