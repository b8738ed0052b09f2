/*
 * Describes which task types a task query asks for, as a list of integer codes. The companion
 * object names the codes and keeps shared, prebuilt instances, some of which combine several codes
 * in one query.
 */
package com.obrato.hb.net

import androidx.annotation.Keep
import StringCrypto.StringDecoder

/**
 * 说明：红包任务查询参数
 */
@Keep
data class HBWelfareInfoParam(val taskTypes: List<Int>) {
    /**
     * Appends a decoded prefix, then the list in Kotlin's bracket form, and closes with ')'; for
     * example, listOf(1710, 1713) adds [1710, 1713].
     */
    override fun toString(): String {
        return StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(taskTypes)
            .append(')')
            .toString()
    }

    companion object {
        const val typeYYYExtra = 1000
        const val typeCoinWithdrawTask = 1001
        const val typeHB = 1002
        const val typeSign = 20//签到
        const val typeClimb = 1007//爬楼
        const val typeRise = 1008//上升
        const val typeLTQ = 1010
        const val typeLottery = 1710//抽奖
        const val typePhone = 1713//手机红包
        const val typeFeibiao = 1714//飞镖

        val yyyExtra = HBWelfareInfoParam(listOf(typeYYYExtra))
        val coinWithdrawTask = HBWelfareInfoParam(listOf(typeCoinWithdrawTask))
        val hb = HBWelfareInfoParam(listOf(typeHB))
        /**
         * Pairs the sign code 20 with 999998, the same code that homeVideo sends on its own.
         */
        val sign = HBWelfareInfoParam(listOf(typeSign, 999998))
        val climb = HBWelfareInfoParam(listOf(typeClimb))

        //此参数同时包含抽奖和手机红包
        val lottery = HBWelfareInfoParam(listOf(typeLottery, typePhone))
        val feibiao = HBWelfareInfoParam(listOf(typeFeibiao))
        val homeVideo = HBWelfareInfoParam(listOf(999998))
    }
}
