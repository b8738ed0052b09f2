/* Stand-in for CameraX (androidx.camera), which needs a camera device that Robolectric has not: the members the app calls. */
package androidx.camera.core

/** A camera bound to a lifecycle. */
interface Camera
