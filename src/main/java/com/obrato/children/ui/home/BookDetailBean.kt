/*
 * Holds one book's serial number, title and story text for the home list.
 */
package com.obrato.children.ui.home

import androidx.annotation.Keep

@Keep
class BookDetailBean(
    val serial_number: String,
    val title: String,
    val story: String,
)
