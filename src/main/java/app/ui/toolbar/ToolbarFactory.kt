/*
 * Builds toolbar views for a BaseActivity by inflating BaseToolbarBinding with the activity's
 * layout inflater. A caller lambda fills in the binding, and then its root view is returned. Both
 * extension functions are presets over inflateToolbar: each sets the title, shows or hides the
 * back button and divider, and wires back to onBackPressed. createTitleToolbar also sets the
 * right-hand text and its click action.
 */
package app.ui.toolbar

import android.view.View
import com.solroto.base.base.BaseActivity
import com.solroto.base.databinding.BaseToolbarBinding

fun inflateToolbar(activity: BaseActivity, func: (BaseToolbarBinding) -> Unit): View {
    // The binding is inflated with no parent, so the caller must add the returned root to a layout
    // itself.
    val binding = BaseToolbarBinding.inflate(activity.layoutInflater)
    // func runs before the return, so texts, visibility and listeners are all set when the view is
    // handed back.
    func(binding)
    return binding.root
}

// Toolbar with a title, a clickable right-hand text and an optional back button.
fun BaseActivity.createTitleToolbar(
    title: String,
    rightTitle: String,
    rightClick: () -> Unit,
    isShowBack: Boolean = true,
    isShowDivider: Boolean = false
) = inflateToolbar(this) {
    it.title.text = title
    it.rightTv.text = rightTitle
    it.rightTv.setOnClickListener { rightClick() }
    // GONE rather than INVISIBLE, so a hidden back button takes up no space in the row.
    it.back.visibility = if (isShowBack) View.VISIBLE else View.GONE
    it.back.setOnClickListener { onBackPressed() }
    it.divider.visibility = if (isShowDivider) View.VISIBLE else View.GONE
}

// Toolbar with a title and an optional back button.
fun BaseActivity.createBackToolbar(
    title: String,
    isShowBack: Boolean = true,
    isShowDivider: Boolean = false
) = inflateToolbar(this) {
    it.title.text = title
    it.back.visibility = if (isShowBack) View.VISIBLE else View.GONE
    it.back.setOnClickListener { onBackPressed() }
    it.divider.visibility = if (isShowDivider) View.VISIBLE else View.GONE
}
