/*
 * Reports whether the observed lifecycle is in the foreground: resume calls the callback with
 * true, pause with false, each time the event fires.
 */
package com.obrato.util_kit.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * App状态监听
 */

internal class ApplicationObserver(
    private val callback: (Boolean) -> Unit
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        callback(true) // 前台
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        callback(false) // 后台
    }
}
