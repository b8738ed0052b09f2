/*
 * Holds one image at a time: saving replaces the last one, clearing sets it to null, and only
 * these two calls can write it.
 */
package model

/** Hands the photo to search (Base64 of its JPEG) from the camera screen to the search results. */
object DataModel {
    var image: String? = null
        private set

    fun saveImage(base64: String) {
        image = base64
    }

    fun clearImage() {
        image = null
    }
}
