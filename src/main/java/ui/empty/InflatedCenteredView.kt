/*
 * Centers content inflated from a layout resource, and can be declared in XML through the standard
 * constructors. The layout is inflated with a null parent and is not attached, so its root becomes
 * the child of CenteredBaseView.
 */
package ui.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.obrato.vm_action.R

class InflatedCenteredView @JvmOverloads constructor(context: Context,
                           attrs: AttributeSet? = null,
                           defStyleAttr: Int = 0)
	: CenteredBaseView(
	inflateContent(context),
    context,
	attrs,
	defStyleAttr
	)
{
	companion object {
		fun inflateContent(context: Context): View {
			return LayoutInflater
				.from(context)
				.inflate(
					R.layout.layout_centered_content,
					null,
					false
				)
		}
	}
}
