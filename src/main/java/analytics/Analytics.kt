/*
 * onEvent and reportEvent both send the bare name to UmengManager.reportEvent, and
 * onEventWithParams adds the map. The five lifecycle hooks have empty bodies, so the order they
 * are called in changes nothing.
 */
package analytics

import com.obrato.statistics.UmengManager

/** The app's analytics: events go to Umeng (its AUTO page mode collects the pages itself). */
object Analytics {
    fun onEvent(name: String) = UmengManager.reportEvent(name)

    fun onEventWithParams(name: String, params: Map<String, String>) = UmengManager.reportEvent(name, params)

    fun reportEvent(name: String) = UmengManager.reportEvent(name)

    fun onAppStart() {}
    fun onInit() {}
    fun onActivityCreated() {}
    fun onActivityResumed() {}
    fun onActivityPaused() {}
}
