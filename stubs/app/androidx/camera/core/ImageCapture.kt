/*
 * Stand-in for CameraX (androidx.camera): the members the app calls, on a stand-in device (Robolectric has no camera).
 * A capture writes a JPEG of a plain solid image of the target resolution, or the JPEG bytes a test hands it
 * through [ImageCapture.nextPicture], to the output stream, then reports the image saved on the given executor.
 */
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size
import java.io.OutputStream
import java.util.concurrent.Executor

class ImageCapture private constructor(val captureMode: Int, val targetResolution: Size?) : UseCase() {

    class Metadata {
        var isReversedHorizontal = false
    }

    class OutputFileOptions private constructor(val outputStream: OutputStream, val metadata: Metadata) {
        class Builder(private val outputStream: OutputStream) {
            private var metadata = Metadata()
            fun setMetadata(metadata: Metadata) = apply { this.metadata = metadata }
            fun build() = OutputFileOptions(outputStream, metadata)
        }
    }

    class OutputFileResults

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    class Builder {
        private var mode = CAPTURE_MODE_MINIMIZE_LATENCY
        private var resolution: Size? = null
        fun setCaptureMode(mode: Int) = apply { this.mode = mode }
        fun setTargetResolution(size: Size) = apply { resolution = size }
        fun build() = ImageCapture(mode, resolution)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            try {
                val picture = nextPicture.also { nextPicture = null } ?: solidPicture()
                // The metadata's isReversedHorizontal is never applied here, unlike CameraX, which
                // mirrors the saved image.
                options.outputStream.write(picture)
                callback.onImageSaved(OutputFileResults())
            } catch (e: Exception) {
                callback.onError(ImageCaptureException(ERROR_FILE_IO, e.message ?: "capture failed", e))
            }
        }
    }

    private fun solidPicture(): ByteArray {
        // Exactly the target size, or 640×480 without one, where CameraX picks a size the camera
        // supports.
        val w = targetResolution?.width?.takeIf { it > 0 } ?: 640
        val h = targetResolution?.height?.takeIf { it > 0 } ?: 480
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        return java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val ERROR_FILE_IO = 1

        /** The JPEG bytes the next capture gives instead of the plain image (set by a test's own call). */
        @JvmStatic @Volatile var nextPicture: ByteArray? = null
    }
}
