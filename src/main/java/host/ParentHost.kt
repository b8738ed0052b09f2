/*
 * Contract for a host that places an anchor view, which may be null, into an activity's container
 * by id.
 */
package host

import android.app.Activity
import android.view.View

/** What app.config.NavHost attaches into: puts [anchorView] into the activity's container [containerId]. */
interface ParentHost {
    fun attachChild(activity: Activity, anchorView: View?, containerId: Int)
}
