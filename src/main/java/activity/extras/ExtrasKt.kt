/*
 * Factory shortcuts for the two holder types: the plain forms are nullable with a null default,
 * and the WithDefault forms take a caller-supplied default.
 */
package activity.extras

fun <T> extraHolder(extraName: String) = IntentExtras<T?>(extraName, null)

fun <T> extraDelegate(extraName: String) = ExtraDelegate<T?>(extraName, null)

fun <T> extraDelegateWithDefault(extraName: String, default: T) = ExtraDelegate(extraName, default)

fun <T> extraHolderWithDefault(extraName: String, default: T) = IntentExtras(extraName, default)
