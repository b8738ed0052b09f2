/*
 * Pairs an integer search type with the search text.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class SearchParam(val searchType: Int, val search: String)
