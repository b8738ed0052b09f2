/*
 * Suspends the calling coroutine until this dialog fragment is reported detached by the given
 * manager, turning a one-shot lifecycle callback into a resumption.
 */
package com.obrato.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Only a later detach resumes the call, so if the dialog is already detached, it waits until
 * cancelled.
 */
suspend fun DialogFragment.awaitDialogDetached(manager: FragmentManager) {
    suspendCancellableCoroutine { cont ->
        val callback = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f == this@awaitDialogDetached) {
                    // Unregistering before resuming stops a second detach callback from trying to
                    // resume the same continuation.
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    cont.resume(Unit)
                }
            }
        }
        // Passing false limits callbacks to fragments held directly by this manager, not by its
        // child managers.
        manager.registerFragmentLifecycleCallbacks(callback, false)
        // Cancellation removes the callback so it does not outlive the waiting coroutine.
        cont.invokeOnCancellation { manager.unregisterFragmentLifecycleCallbacks(callback) }
    }
}
