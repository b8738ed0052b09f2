/* Stand-in for CameraX (androidx.camera): the members the app calls. */
package androidx.camera.core

/** A use of the camera (preview, capture) that ProcessCameraProvider binds. */
abstract class UseCase
