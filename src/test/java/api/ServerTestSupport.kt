/*
 * Sets the app up against one test server per run and offers waiting helpers. startServerAndApp
 * must run first, since the review helpers and the tests use the services it points at the server.
 * waitFor and idleUntil poll a condition against the wall clock.
 */
package api

import app.lifecycle2.NetworkStore
import cn.solroto.config.AppConfigManager
import com.google.gson.JsonArray
import com.obrato.common_app.BaseApplication
import org.robolectric.RuntimeEnvironment
import stubs.server.AppServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** One server stand-in for the run: the app keeps its services once made. */
private val server by lazy { AppServer().start() }

/** Points the app at the server stand-in, as the app's start-up does. */
fun startServerAndApp(): AppServer {
    System.setProperty("app.server", server.url)
    val app = RuntimeEnvironment.getApplication()
    NetworkStore.init(app, "app", "channel", server.url, false)
    AppConfigManager.init(app, "channel", "")
    // Runs after AppConfigManager.init because it reads the host and keys from it.
    ApiClient.setConfig(AppConfigManager.host, AppConfigManager.appId, AppConfigManager.appKey, AppConfigManager.appSecret)
    return server
}

/**
 * The app's start after the consent while the server's config lists this version in review; waits for the config
 * (the start first waits up to five seconds for an OAID, which this machine has not).
 */
fun startAppInReview(server: AppServer) {
    val app = RuntimeEnvironment.getApplication()
    server.config.add("review_versions", JsonArray().apply { add(app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "") })
    val loaded = CountDownLatch(1)
    BaseApplication.instance.initAfterAgree(false) { loaded.countDown() }
    // Fifteen seconds leave room for the five-second OAID wait plus the config fetch; check throws
    // IllegalStateException if the time runs out.
    check(loaded.await(15, TimeUnit.SECONDS))
}

/** The config lists no version in review again, fetched now. */
fun endReview(server: AppServer) {
    server.config.add("review_versions", JsonArray())
    val loaded = CountDownLatch(1)
    AppConfigManager.loadConfig { loaded.countDown() }
    check(loaded.await(5, TimeUnit.SECONDS))
}

/** Waits up to [ms] (five seconds unless given) for [done]. */
fun waitFor(ms: Long = 5000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) Thread.sleep(50)
    // Asked once more after the deadline so a condition met during the last sleep still counts. At
    // 50 ms steps, 5000 ms is about 100 polls.
    return done()
}

/**
 * Runs the main looper, its clock moving on, until [done] or twenty seconds: a user call first waits out the session
 * retries (2, 4 and 6 s of the app's time), since no session can be kept.
 */
fun idleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        // Each pass moves the looper's clock 200 ms, so the 12 s of retries take 60 passes, well
        // inside the 20 s of wall time.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        Thread.sleep(10)
    }
    return done()
}
