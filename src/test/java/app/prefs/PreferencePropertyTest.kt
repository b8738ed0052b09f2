package app.prefs

import android.content.Context
import android.content.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencePropertyTest {
    object Store : AppGlobals {
        private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        override fun preferences(): SharedPreferences = prefs
        override fun editor(): SharedPreferences.Editor = prefs.edit()
        var name: String by create("", "none")
        var count: Int by create("", 3)
        var vip: Boolean by create("", false)
    }

    @Test fun eachPropertyReadsBackWhatItStored() {
        assertEquals("none", Store.name)
        assertEquals(3, Store.count)
        Store.name = "a"
        Store.count = 7
        Store.vip = true
        assertEquals("a", Store.name)
        assertEquals(7, Store.count)
        assertEquals(true, Store.vip)
    }
}
