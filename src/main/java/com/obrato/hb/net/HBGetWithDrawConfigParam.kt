/*
 * Picks the currency type used when fetching withdraw config.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * 获取提现配置
 */
@Keep
data class HBGetWithDrawConfigParam(val currencyType: Int) {
    /**
     * Shared presets that callers reuse instead of building new instances.
     */
    companion object {
        val hb = HBGetWithDrawConfigParam(4)
        val coin = HBGetWithDrawConfigParam(1)
    }
}
