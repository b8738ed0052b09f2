/*
 * RecyclerView helpers: an animated scroll to an adapter position that snaps to a chosen edge and
 * reports when scrolling stops, and checks for whether the list can still scroll down or up.
 */
package com.obrato.extension

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollToPosition(
    position: Int,
    snapPreference: Int = LinearSmoothScroller.SNAP_TO_START,
    onEnd: (() -> Unit)? = null
) {
    // The same snap preference serves both axes, so horizontal and vertical layouts behave alike.
    val scroller = object : LinearSmoothScroller(this.context) {
        override fun getHorizontalSnapPreference(): Int {
            return snapPreference
        }

        // onStop also runs when the scroll is interrupted, so onEnd means the scroll stopped, not
        // that the target was reached.
        override fun onStop() {
            super.onStop()
            // stop 回呼
            onEnd?.invoke()
        }

        override fun getVerticalSnapPreference(): Int {
            return snapPreference
        }
    }
    scroller.targetPosition = position
    // With no layout manager nothing scrolls and onEnd is never called.
    layoutManager?.startSmoothScroll(scroller)
}

/**
 * A direction of 1 checks downward; when the content fits without scrolling, both this and isAtTop
 * are true.
 */
val RecyclerView.isAtBottom: Boolean
    get() = !canScrollVertically(1)

val RecyclerView.isAtTop: Boolean
    get() = !canScrollVertically(-1)
