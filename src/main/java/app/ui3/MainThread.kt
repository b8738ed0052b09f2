/*
 * Routes work onto the Android main thread through one shared, lazily created executor.
 */
package app.ui3

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

val mainExecutor: Executor by lazy {
	object : Executor {
		val handler = Handler(Looper.getMainLooper())

		override fun execute(r: Runnable) {
			handler.post(r)
		}
	}
}

/**
 * Always posts, even from the main thread, so r runs later.
 */
fun runOnMainThread(
	r: () -> Unit
) = mainExecutor.execute {
	r()
}
