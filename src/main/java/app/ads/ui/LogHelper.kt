/*
 * Routes start, pause, flush and log calls to toasts from one shared helper.
 */
package app.ads.ui

import app.bootstrap.AppInitializer
import app.toast.ToastHelper

/**
 * Built on first use, so AppInitializer.application must already be set by then.
 */
private val toastHelper: ToastHelper by lazy {
    ToastHelper(AppInitializer.application)
}

fun start() {
    toastHelper.showToastWarning()
}

fun pause() {
    toastHelper.showToastInfo()
}

fun flush() {
    toastHelper.showToastDefault()
}

fun log(message: String) {
    toastHelper.showToast(message)
}
