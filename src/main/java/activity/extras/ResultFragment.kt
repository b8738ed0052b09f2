/*
 * The caller must call launch before the fragment is added, because onCreate reads the intent and
 * request code that launch stored. The callback then waits in this instance until the result comes
 * back.
 */
package activity.extras

import android.app.Fragment
import android.content.Intent
import android.os.Bundle

/**
 * A headless fragment (platform FragmentManager, as navigation.startForResult adds it) that starts the given intent
 * for a result once it is added, and hands the result's data to the callback.
 */
@Suppress("DEPRECATION")
class ResultFragment : Fragment() {
    private var requestCode = 0
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null

    fun launch(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { startActivityForResult(it, requestCode) }
        // With the intent cleared, a second onCreate on this instance starts nothing.
        intent = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are ignored. resultCode is not checked, so a cancelled
        // activity also reaches the callback.
        if (requestCode == this.requestCode) callback?.invoke(data)
    }
}
