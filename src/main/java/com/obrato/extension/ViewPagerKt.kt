package com.obrato.extension

import androidx.viewpager.widget.ViewPager

/**
 * Register a listener that is called whenever a new page becomes selected.
 *
 * @param listener  lambda receiving the selected page index.
 */
fun ViewPager.addOnPageSelectedListener(listener: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        override fun onPageSelected(position: Int) {
            listener(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    })
}
