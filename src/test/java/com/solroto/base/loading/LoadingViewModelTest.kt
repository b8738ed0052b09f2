/*
 * Tests updateWithActionLoading on an anonymous LoadingViewModel: each run must emit actionLoading
 * enabled then disabled and store the block's result in the LiveData on success. On a thrown error
 * it must keep the old value and pass the throwable to the error callback.
 */
package com.solroto.base.loading

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class LoadingViewModelTest {
    @Test fun actionLoadingShowsForTheJobAndEndsOnSuccessAndOnFailure() {
        val vm = object : LoadingViewModel() {}
        val shown = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner, so every emission is recorded.
        vm.actionLoading.observeForever { shown += it.enabled }
        val data = MutableLiveData<String>()

        vm.updateWithActionLoading(data) { "ok" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ok", data.value)
        assertEquals(listOf(true, false), shown)

        val errors = mutableListOf<Throwable>()
        vm.updateWithActionLoading(data, { throw IllegalStateException("down") }, { errors += it })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ok", data.value)
        assertEquals("down", errors.single().message)
        assertEquals(listOf(true, false, true, false), shown)
    }
}
