/*
 * Filter for withdrawal-record queries that pairs a currency type with a payment method; the
 * companion object holds ready-made presets.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * 提现记录筛选参数
 */
@Keep
data class HBWithdrawRecordParam(val currencyType:Int?,val paymentMethod:Int?){

    companion object{
        /**
         * A null currency type is what the weChat and alipay presets use.
         */
        val typeAll = null
        val typeHB = 4//红包
        val typeCoin = 1 //红包币

        val hb = HBWithdrawRecordParam(typeHB, 1)
        val coin = HBWithdrawRecordParam(typeCoin, 1)
        val weChat = HBWithdrawRecordParam(null, 1)
        val alipay = HBWithdrawRecordParam(null, 2)
    }
}
