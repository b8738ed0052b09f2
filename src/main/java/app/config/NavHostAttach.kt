/*
 * Top-level helpers that all end in ParentHost.attachChild, taking the container and anchor either
 * from a NavHost or from plain arguments.
 */
package app.config

import android.app.Activity
import android.view.View
import host.ParentHost

fun attachView(activity: Activity,host: NavHost){
    insertView(activity,host.parentHost,host.containerId,host.anchorView)
}
fun attachLazyView(activity: Activity,viewHost: ParentHost,containerId:Int,anchorLambda: () -> View){
    // The anchor lambda runs only here, at attach time.
    insertView(activity,viewHost,containerId,anchorLambda())
}
fun insertView(activity: Activity,viewHost: ParentHost,containerId:Int,anchorView: View?){
    viewHost.attachChild(activity,anchorView,containerId)
}
