/*
 * Describes one ranked user with points, rank, level, gifts and an optional nested list of further
 * entries.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class TopInfo(
    val userId: Long,
    val nickName: String?,
    val points: Int,
    val rank: Int,
    val appId: Int,
    val level: Int,
    val headImg: String?,
    val giftList: List<GiftInfo>,
    val topInfos: List<TopInfo>?
)
