/*
 * Wraps a list of SearchRecordItemBean entries under a single records field.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class SearchRecordBean(
    val records: List<SearchRecordItemBean>
)
