package activity.extras

import android.content.Intent

/** The intent's extra under [name], or null when it has none. */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Intent.readExtra(name: String): T? = extras?.get(name) as T?
