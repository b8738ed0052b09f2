/*
 * Uses a ContentProvider's onCreate as a startup hook. It stores the Application in AppState, then
 * registers a process lifecycle observer that writes foreground changes into AppState and logs
 * them. It also registers ActivityTracker on the application. Every data method is a stub, so the
 * provider serves no content.
 */
package com.obrato.util_kit

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.lifecycle.ActivityTracker
import app.support.AppState
import com.obrato.util_kit.app.ApplicationObserver
import StringCrypto.StringDecoder

class UtilsContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // The cast throws if the provider's context is not an Application instance.
        val application = context as Application
        // AppState gets the application before initModules runs, so it is already set when the
        // observer and tracker are registered.
        AppState.setApplication(application)
        initModules(application)
        return true
    }

    fun initModules(application: Application) {
        val lifecycleListener = ApplicationObserver { foreground ->
            AppState.setForeground(foreground)
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + foreground)
        }

        // Observing ProcessLifecycleOwner ties the listener to the lifecycle of the whole process
        // rather than to one activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)

        ActivityTracker.registerLifecycle(application)
    }

    /**
     * query, getType and insert return null, and delete and update report 0 rows, so callers of
     * this provider never get data back.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
