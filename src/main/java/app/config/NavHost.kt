/*
 * Describes where a navigation host attaches: its parent host, container id and optional anchor
 * view.
 */
package app.config

import android.app.Activity
import android.view.View
import host.ParentHost

interface NavHost {
    val parentHost: ParentHost
    val containerId: Int
    val anchorView: View?
    fun onAttach(activity: Activity) {
        attachView(activity, this)
    }
}
