/*
 * Loads the avatar URL from UserRepository into the given ImageView.
 */
package app.user

import android.widget.ImageView
import com.obrato.extension.loadImage

fun loadAvatar(target: ImageView) {
    target.loadImage(UserRepository.avatarUrl())
}
