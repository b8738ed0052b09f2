/*
 * Shows a centered empty-state message as a single TextView, with an optional icon drawn above the
 * text. The companion builds the TextView before the superclass constructor runs and passes it to
 * CenteredBaseView, which exposes it as child. The factory methods pick a centering mode and apply
 * the text and icon only when they are non-null, so a null argument keeps the default.
 */
package ui.empty

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import StringCrypto.StringDecoder
import app.ui3.DisplayUtils

class EmptyStateView(context: Context
) : CenteredBaseView(
	newEmptyTextView(context),
	context
) {
	/**
	 * The cast holds because the constructor always passes the TextView built by newEmptyTextView
	 * as the child.
	 */
	val tvEmpty = child as TextView

	fun setEmptyViewContent(text: String?) {
		tvEmpty.text = text
	}

	fun setEmptyViewContent(resId: Int) {
		tvEmpty.text = resources.getString(resId)
	}

	fun setEmptyViewImage(resource: Int) {
		// The drawable goes in the top slot, so the icon sits above the text; a resource of 0
		// leaves no icon.
		tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0,
			resource, 0, 0)
	}

	companion object {

		fun newEmptyTextView(context: Context): View {
			return TextView(context).apply {
				setCompoundDrawablesWithIntrinsicBounds(0,
					0, 0, 0)
				text = StringDecoder.decode(byteArrayOf(),
					byteArrayOf()
				)
				// Sets a 16 dp gap between the icon and the text, converted to pixels for the
				// current display.
				compoundDrawablePadding = DisplayUtils.dpToPxInt(16)
				gravity = Gravity.CENTER
			}
		}

		@JvmStatic
		@JvmOverloads
		fun createWithOptions(
			context: Context,
			mode: CenterMode? = null,
			text: String? = null,
			iconRes: Int? = null
		): EmptyStateView {
			// The mode is set first, then the text, then the icon; each null argument is skipped.
			return EmptyStateView(context).also { view ->
				mode?.let { view.centerMode = it }
				text?.let { view.setEmptyViewContent(it) }
				iconRes?.let { view.setEmptyViewImage(it) }
			}
		}

		@JvmStatic
		@JvmOverloads
		fun createInVisibleCenterCached(
			context: Context,
			text: String? = null,
			iconRes: Int? = null
		): EmptyStateView =
			createWithOptions(
				context,
				CenterMode.VISIBLE_CACHED,
				text,
				iconRes
			)

		@JvmStatic
		@JvmOverloads
		fun createInVisibleCenter(
			context: Context,
			text: String? = null,
			iconRes: Int? = null
		): EmptyStateView =
			createWithOptions(
				context,
				CenterMode.VISIBLE,
				text,
				iconRes
			)

		@JvmStatic
		@JvmOverloads
		fun createInScreenCenter(
			context: Context,
			text: String? = null,
			iconRes: Int? = null
		): EmptyStateView =
			createWithOptions(
				context,
				CenterMode.SCREEN,
				text,
				iconRes
			)

		@JvmStatic
		@JvmOverloads
		fun createWithCenterText(
			context: Context,
			text: String? = null,
			iconRes: Int? = null
		): EmptyStateView =
			createWithOptions(
				context,
				CenterMode.CENTER,
				text,
				iconRes
			)
	}
}
