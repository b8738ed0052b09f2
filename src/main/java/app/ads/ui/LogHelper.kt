package app.ads.ui

import com.obrato.common_app.BaseApplication
import app.toast.ToastHelper

private val logger: ToastHelper by lazy {
    ToastHelper(BaseApplication.context)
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
