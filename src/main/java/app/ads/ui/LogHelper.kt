package app.ads.ui

import app.bootstrap.AppInitializer
import app.toast.ToastHelper

private val logger: ToastHelper by lazy {
    ToastHelper(AppInitializer.application)
}

fun start() {
    logger.showToastWarning()
}

fun pause() {
    logger.showToastInfo()
}

fun flush() {
    logger.showToastDefault()
}

fun log(message: String) {
    logger.showToast(message)
}
