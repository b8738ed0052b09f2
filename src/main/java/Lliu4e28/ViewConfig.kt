package Lliu4e28

import android.view.ViewGroup

/**
 * The native slot of the Mad (Pangle mediation) path, used while MadSdk is ready. Plainest form: that SDK's ads
 * can't be had here, so the slot stays empty.
 */
class ViewConfig(val placementId: String, val container: ViewGroup, val layoutId: Int)
