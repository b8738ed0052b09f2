package api

import app.lifecycle2.NetworkStore
import cn.solroto.config.AppConfigManager
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer

/** One server stand-in for the run: the app keeps its services once made. */
private val server by lazy { AppServer().start() }

/** Points the app at the server stand-in, as the app's start-up does. */
fun startServerAndApp(): AppServer {
    System.setProperty("app.server", server.url)
    val app = RuntimeEnvironment.getApplication()
    NetworkStore.init(app, "app", "channel", server.url, false)
    AppConfigManager.init(app, "channel", "")
    ApiClient.setConfig(AppConfigManager.host, AppConfigManager.appId, AppConfigManager.appKey, AppConfigManager.appSecret)
    return server
}

/** Waits up to five seconds for [done]. */
fun waitFor(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) Thread.sleep(50)
    return done()
}
