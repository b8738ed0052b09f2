package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * 提现记录
 * @param createdAt 提现时间
 * @param status 审核进度
 * @param currencyType 货币类型   4：红包  1：红包币
 * @param amount 提现红包金额
 * @param orderNum 订单编号
 */
@Keep
data class HBWithdrawRecordBean(
        val id:Int?,
        val userId:String?,
        val nickName:String?,
        val orderNum:String?,
        val amount:Double?,
        val createdAt:String?,
        val status:Int?,
        val statusDesc:String?,
        val currencyType:Int?,
        val failReason:String?,
        val paymentMethod:Int?
)
