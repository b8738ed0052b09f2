/*
 * start does nothing, and leaves started false, until ApiParams.isPrivacyAgreed is true; after
 * that, every call sets started and posts onInit(true) to the main looper. The application and
 * foreground fields are only stored here and change only through their setters.
 */
package app.support

import android.app.Application
import android.os.Handler
import android.os.Looper
import api.ApiParams
import lifecycle.InitListener

/**
 * Starts the app's monitoring once the user has agreed to the privacy terms, and tells [listener] on the main
 * thread when it is ready; before the consent it starts nothing (the consent's own start-up follows it).
 */
object AppMonitor {
    var started = false
        private set

    fun start(debug: Boolean, listener: InitListener) {
        if (!ApiParams.isPrivacyAgreed) return
        started = true
        // Posting makes onInit always asynchronous, even when start runs on the main thread, and
        // two start calls post it twice.
        Handler(Looper.getMainLooper()).post { listener.onInit(true) }
    }

    // The application and whether it is in front, as the process-start provider (UtilsContentProvider) reports them
    var currentApplication: Application? = null
        private set
    var inForeground = false
        private set

    fun setApplication(application: Application) {
        currentApplication = application
    }

    fun setForeground(foreground: Boolean) {
        inForeground = foreground
    }
}

/** The name UtilsContentProvider gives [AppMonitor]. */
typealias AppState = AppMonitor
