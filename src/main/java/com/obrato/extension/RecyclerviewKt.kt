package com.obrato.extension

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollToPosition(
    position: Int,
    snapPreference: Int = LinearSmoothScroller.SNAP_TO_START,
    onEnd: (() -> Unit)? = null
) {
    val mlm: RecyclerView.LayoutManager? = this.layoutManager
    val wrapper = object : LinearSmoothScroller(this.context) {
        override fun getHorizontalSnapPreference(): Int {
            return snapPreference
        }

        override fun onStop() {
            super.onStop()
            // stop 回呼
            onEnd?.invoke()
        }

        override fun getVerticalSnapPreference(): Int {
            return snapPreference
        }
    }
    wrapper.targetPosition = position
    mlm?.startSmoothScroll(wrapper)
}

val RecyclerView.isAtBottom: Boolean
    get() = !canScrollVertically(1)

val RecyclerView.isAtTop: Boolean
    get() = !canScrollVertically(-1)
