/*
 * Inflates the setting row's layout into itself when constructed and exposes the binding for
 * callers to fill.
 */
package com.obrato.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obrato.widget.databinding.HbViewSettingItemBinding

/** A row of a settings page: icon, title and a right-hand text or switch (HbViewSettingItemBinding). */
class SettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The layout is attached to this FrameLayout at once, so the row's views are its children from
     * the constructor on.
     */
    val binding = HbViewSettingItemBinding.inflate(LayoutInflater.from(context), this, true)
}
