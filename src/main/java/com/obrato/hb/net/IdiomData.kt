/*
 * Groups three non-null strings, wordA, wordB and same, into one value.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class IdiomData(
        val wordA:String,
        val wordB:String,
        val same:String
)
