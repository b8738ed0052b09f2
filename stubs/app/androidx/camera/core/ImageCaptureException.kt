/* Stand-in for CameraX (androidx.camera): the members the app calls. */
package androidx.camera.core

/** A capture that failed. */
class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
