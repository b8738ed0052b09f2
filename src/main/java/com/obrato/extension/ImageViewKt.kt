/*
 * Glide helpers for ImageView: one loads a URL with optional placeholder and error drawables, full
 * disk caching and a crossfade unless disabled, and another plays a GIF resource with a set loop
 * count and an end callback. The nullable-resource builder extensions and transitionFor let the
 * request chain skip any option that was not given.
 */
package com.obrato.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@JvmField
val NO_IMAGE_RES: Int? = null

fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholder: Int? = NO_IMAGE_RES,
    @DrawableRes error: Int? = NO_IMAGE_RES,
    disableTransition: Boolean? = false,
) {
    val builder: RequestBuilder<Drawable> = Glide.with(this).load(url)
    // DiskCacheStrategy.ALL caches both the source data and the decoded result.
    builder.withPlaceholder(placeholder).withError(error)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(transitionFor(disableTransition))
        .into(this)
}

/**
 * Returns the same builder unchanged for null, so it can sit in a call chain without a branch.
 */
fun <T> RequestBuilder<T>.withError(error: Int?): RequestBuilder<T> {
    if (error != null) {
        return this.error(error)
    }
    return this
}

fun <T> RequestBuilder<T>.withPlaceholder(placeholder: Int?): RequestBuilder<T> {
    if (placeholder != null) {
        return this.placeholder(placeholder)
    }
    return this
}

fun ImageView.playGif(
    resId: Int,
    // -1 loops forever
    loopCount: Int = -1,
    onEnd: (() -> Unit)? = null,
) {
    Glide.with(this)
        .asGif()
        .load(resId)
        .listener(object : RequestListener<GifDrawable> {
            override fun onResourceReady(
                resource: GifDrawable?,
                model: Any?,
                target: Target<GifDrawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                resource?.setLoopCount(loopCount)
                resource?.registerAnimationCallback(
                    object : Animatable2Compat.AnimationCallback() {
                        // Runs when the set loops finish; with the default -1 the animation does
                        // not end by itself, so onEnd is not reached that way.
                        override fun onAnimationEnd(drawable: Drawable) {
                            onEnd?.invoke()
                        }
                    }
                )
                // Returning false lets Glide go on to put the drawable into the view.
                return false
            }

            // Failures are left to Glide's normal handling, and onEnd is not called when loading
            // fails.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>?,
                isFirstResource: Boolean,
            ): Boolean = false
        })
        .into(this)
}

/**
 * Only true turns the crossfade off; false and null both give withCrossFade, while a bare
 * DrawableTransitionOptions applies no animation.
 */
fun transitionFor(disable: Boolean?): DrawableTransitionOptions =
    if (disable == true) DrawableTransitionOptions()
    else DrawableTransitionOptions.withCrossFade()
