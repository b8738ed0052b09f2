/*
 * Builds a toolbar view from SpringToolbarBinding for an Activity: inflateBinding inflates it and
 * runs a setup block, and createToolbar sets the title, back visibility, optional white tint and a
 * back click that calls onBackPressed.
 */
package app.shadow

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import com.obrato.widget.databinding.SpringToolbarBinding

fun Activity.createToolbar(
    title: String,
    showBack: Boolean = true,
    whiteTint: Boolean = false
) = inflateBinding {
    it.title.text = title
    it.back.isVisible = showBack
    if (whiteTint) {
        it.back.setColorFilter(Color.WHITE)
        it.title.setTextColor(Color.WHITE)
    }
    it.back.setOnClickListener { onBackPressed() }
}

fun Activity.inflateBinding(block: (SpringToolbarBinding) -> Unit): View = SpringToolbarBinding.inflate(layoutInflater).apply(block).root
