/*
 * Small coroutine and error helpers for stretching a suspend call to a minimum duration,
 * swallowing failures, and reified casts.
 */
package app.ui2

import kotlinx.coroutines.delay

suspend fun <T> runForAtLeast(millis: Long, block: suspend () -> T): T
{
  val time = System.currentTimeMillis()
  val value = block()
  val finish = System.currentTimeMillis()
  val diff = finish - time
  if (diff >= millis) return value
  else
  {
    // The delay tops up the run to the minimum, so a block that takes 300 ms with millis 1000
    // waits 700 ms more.
    delay(millis - diff)
    return value
  }
}

fun <T> runOrNull(block: () -> T): T? =
  try
  {
    block()
  }
  catch (throwable: Throwable)
  {
    throwable.printStackTrace()
    null
  }

/**
 * This returns null when the receiver is not a T.
 */
inline fun <reified T> Any?.castOrNull(): T? = this as? T
inline fun <reified T> Any.cast(): T = this as T
