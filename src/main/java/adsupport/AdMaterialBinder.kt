/*
 * Only ever hides the view. A later call with material does not make a hidden view visible again,
 * so a reused view stays gone.
 */
package adsupport

import android.content.Context
import android.view.View
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareInfo

/** Readies the slot's own view for a self-rendered native ad: hidden when the ad has no material. */
object AdMaterialBinder {
    fun bind(context: Context, material: ATNativeMaterial?, view: View, prepareInfo: ATNativePrepareInfo?) {
        if (material == null) view.visibility = View.GONE
    }
}
