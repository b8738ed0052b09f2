package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * @param gameMode int 答题模式
 */
@Keep
data class GameModeParam(val gameMode: Int)
