/*
 * Holds a single nullable discount type code; @Keep stops shrinking from stripping it.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class GoodsConfigParam(val discontType: Int?)
