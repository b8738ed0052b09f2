package app.config

import android.app.Activity
import android.view.View
import host.ParentHost

fun attachView(activity: Activity,s: NavHost){
    insertView(activity,s.parentHost,s.containerId,s.anchorView)
}
fun attachLazyView(activity: Activity,viewHost: ParentHost,containerId:Int,anchorLambda: () -> View){
    insertView(activity,viewHost,containerId,anchorLambda())
}
fun insertView(activity: Activity,viewHost: ParentHost,containerId:Int,anchorView: View?){
    viewHost.attachChild(activity,anchorView,containerId)
}
