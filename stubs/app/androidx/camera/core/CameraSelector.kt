/* Stand-in for CameraX (androidx.camera): the members the app calls. */
package androidx.camera.core

/** Which camera to use; the stand-in device has one. */
class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(1)
    }
}
