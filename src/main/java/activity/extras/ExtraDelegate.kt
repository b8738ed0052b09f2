/*
 * Provides a read/write delegate for Activity properties. The first get reads the extra named
 * extraName from the activity's intent through readExtra, falls back to defaultValue, and caches
 * the result.
 */
package activity.extras

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ExtraDelegate<T>(private val extraName: String, private val defaultValue: T) :
  ReadWriteProperty<Activity, T>
{
  
  /**
   * Null means nothing is cached yet. If both the extra and the default are null, every get reads
   * the intent again.
   */
  private var cachedValue: T? = null
  
  override operator fun getValue(thisRef: Activity, property: KProperty<*>): T
  {
    var value = cachedValue
    if (value == null)
    {
      value = thisRef.intent?.let { intent -> intent.readExtra<T>(extraName) }
      
      if (value == null) value = defaultValue
      
      cachedValue = value
    }
    
    @Suppress("UNCHECKED_CAST")
    return value as T
  }
  
  /**
   * This only replaces the cached value; the intent is left unchanged.
   */
  override operator fun setValue(thisRef: Activity, property: KProperty<*>, value: T)
  {
    cachedValue = value
  }
}
