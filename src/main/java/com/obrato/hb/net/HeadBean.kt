/*
 * A single non-null url string; @Keep stops shrinkers from renaming it.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HeadBean(
        val url:String
)
