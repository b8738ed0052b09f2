/*
 * Singleton repository that keeps the red packet balance, gold and expiry in an MMKV-backed
 * key-value store and calls the gift-receive endpoint. Most fetch methods are thin wrappers that
 * pass a fixed giftType to fetchGiftValues. fetchGiftValues wraps receiveGiftWithRetry inside
 * requestWithTokenRetry, logs or pauses when the response has no data, syncs user info, then picks
 * values out of the returned list by giftType. The answer and game-mode reports are launched on a
 * background IO scope and return immediately.
 */
package app.user

import android.content.SharedPreferences
import api.buffer
import api.requestWithTokenRetry
import app.activitycheck.ActivityCheckFlow
import app.ads.ui.log
import app.ads.ui.pause
import app.ads.ui.NumberFormatter
import app.bootstrap.AppInitializer
import app.prefs.KvStore
import app.prefs.create
import timeutil.TimeUtils
import StringCrypto.StringDecoder
import com.obrato.hb.net.GameModeParam
import com.obrato.hb.net.HBGetWithDrawConfigParam
import com.obrato.hb.net.HBReceiveGiftBean
import com.obrato.hb.net.HBReceiveGiftParam
import com.obrato.hb.net.HBWithdrawConfig
import com.obrato.hb.net.ReportAnswerParam
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RedPacketRepository : KvStore {
    /**
     * MMKV is initialized on the first access to any stored property, so
     * AppInitializer.application must already be set by then.
     */
    private val mmkv by lazy {
        MMKV.initialize(AppInitializer.application)
        MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * The editor and the reader are the same MMKV instance.
     */
    override fun editor(): SharedPreferences.Editor = mmkv

    override fun preferences(): SharedPreferences = mmkv

    /**
     * Jobs launched here are not tied to any lifecycle, and their results are discarded.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    var availableRed: String by create(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    var availableGold: Int by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    var redExpireDate: String by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

    /**
     * Recomputed from the stored string on every read.
     */
    val availableRedText: String
        get() = NumberFormatter.truncateDecimal(availableRed)

    /**
     * 按 giftType=999999 查询金额
     */
    suspend fun fetchTotalValue(anchor: ActivityCheckFlow.FlowResult?): Int {
        // Only the giftType==1 entry is used, and toInt drops the fraction: 12.9 becomes 12. A
        // missing entry gives 0.
        val values = fetchGiftValues(anchor, giftType = 999999)
        // 只返回第二个值 giftValue1.value
        return values.second?.toInt() ?: 0
    }

    suspend fun fetchGiftValue(anchor: ActivityCheckFlow.FlowResult?, pkAppId: Int): Int {
        // pkAppId is sent as taskId, with rewardSource fixed at 1.
        val values = fetchGiftValues(anchor, giftType = 4, taskId = pkAppId, rewardSource = 1)
        // 只返回第二个值 giftValue1.value
        return values.second?.toInt() ?: 0
    }

    /**
     * 领取并返回金额
     * 返回 Pair<giftValue, giftValue1>
     *  first = giftType==4 条目的 giftValue
     *  second = giftType==1 条目的 giftValue
     */
    suspend fun fetchGiftValues(
        anchor: ActivityCheckFlow.FlowResult?,
        giftType: Int,
        taskId: Int? = 0,
        rewardSource: Int? = null,
        childType: Int? = null,
        multiple: Int? = null,
    ): Pair<Double?, Double?> {
        // Each attempt of requestWithTokenRetry runs the full receive loop of up to four requests.
        val res = requestWithTokenRetry {
            receiveGiftWithRetry(
                HBReceiveGiftParam.fromSource(
                    anchor, giftType,
                    taskId = taskId,
                    rewardSource = rewardSource,
                    childType = childType,
                    multiple = multiple
                )
            )
        }
        // Failure is not thrown: a non-empty message is logged, otherwise pause() runs, and
        // execution continues.
        if (res?.data == null) {
            val msg = res?.message.orEmpty()
            if (msg.isNotEmpty()) log(msg) else pause()
        }
        // 同步用户信息
        UserInfoManager.fetchUserInfo()

        // On a failed request the list is empty, so the result is Pair(null, null).
        val list = res?.data.orEmpty()
        // find takes the first entry of each type, so later duplicates are ignored.
        val giftValue = list.find { it.giftType == 4 }?.giftValue
        val giftValue1 = list.find { it.giftType == 1 }?.giftValue
        return Pair(giftValue, giftValue1)
    }

    /**
     * 获取红包列表
     */
    suspend fun fetchGiftList(anchor: ActivityCheckFlow.FlowResult?, giftType: Int, taskId: Int? = 0, rewardSource: Int? = null,childType: Int? = null, multiple: Int? = null): List<HBReceiveGiftBean>? {
        // The arguments are positional: taskId, rewardSource, childType, multiple.
        val res = requestWithTokenRetry { receiveGiftWithRetry(HBReceiveGiftParam.fromSource(anchor, giftType, taskId,  rewardSource, childType, multiple)) }
        if (res?.data == null) {
            val msg = res?.message.orEmpty()
            if (msg.isNotEmpty()) log(msg) else pause()
        }
        UserInfoManager.fetchUserInfo()
        // Returns null on failure, whereas fetchGiftValues returns nulls inside a Pair.
        return res?.data
    }

    /**
     * 获取红包列表，所有参数均可为空；最后一个参数填入请求参数的第七个位置
     */
    suspend fun queryGiftList(
        anchor: ActivityCheckFlow.FlowResult?,
        giftType: Int? = null,
        taskId: Int? = null,
        childType: Int? = null,
        rewardSource: Int? = null,
        doneNum: Int? = null,
    ): List<HBReceiveGiftBean>? {
        val res = requestWithTokenRetry {
            // This method declares childType before rewardSource, but they are passed here
            // positionally in rewardSource, childType order. doneNum is passed by name, and
            // multiple keeps its default.
            receiveGiftWithRetry(HBReceiveGiftParam.fromSource(anchor, giftType, taskId, rewardSource, childType, doneNum = doneNum))
        }
        val data = res?.data
        if (data == null) {
            val msg = res?.message.orEmpty()
            if (msg.isNotEmpty()) log(msg) else pause()
        }
        // Uses refreshUserInfo, unlike the other fetch methods, which use fetchUserInfo.
        UserInfoManager.refreshUserInfo()
        return data
    }

    /**
     * giftType=1001
     */
    suspend fun fetchRedPacketValue(anchor: ActivityCheckFlow.FlowResult?, taskId: Int): Pair<Double?, Double?> {
        return fetchGiftValues(anchor, giftType = 1001, taskId = taskId)
    }

    /**
     * giftType=1002
     */
    suspend fun fetchTotalBonus(anchor: ActivityCheckFlow.FlowResult?): Pair<Double?, Double?> {
        return fetchGiftValues(anchor, giftType = 1002)
    }

    /**
     * giftType=20
     */
    suspend fun fetchCoinValue(anchor: ActivityCheckFlow.FlowResult?, pkAppUin: Int): Pair<Double?, Double?> {
        return fetchGiftValues(anchor, giftType = 20, taskId = pkAppUin)
    }
  /**
     * giftType=1000
     */
    suspend fun fetchBonusValue(anchor: ActivityCheckFlow.FlowResult?, pkRoomId: Int): Pair<Double?, Double?> {
        return fetchGiftValues(anchor, giftType = 1000, taskId = pkRoomId)
    }
    /**
     * giftType=1008
     */
    suspend fun fetchWithdrawableValue(anchor: ActivityCheckFlow.FlowResult?): Pair<Double?, Double?> {
        return fetchGiftValues(anchor, giftType = 1008)
    }

    /**
     * giftType=1010
     */
    suspend fun fetchSettledValue(anchor: ActivityCheckFlow.FlowResult?): Pair<Double?, Double?> {
        return fetchGiftValues(anchor, giftType = 1010)
    }

    /**
     * 失败重试：最多请求 4 次，每次 code==4030037 后依次等待 1s、2s、3s、4s
     */
    suspend fun receiveGiftWithRetry(
        param: com.obrato.hb.net.HBReceiveGiftParam
    ): com.obrato.hb.net.HBApiRes<List<com.obrato.hb.net.HBReceiveGiftBean>> {
        var lastRes: com.obrato.hb.net.HBApiRes<List<com.obrato.hb.net.HBReceiveGiftBean>>? = null
        // sec takes the values 1 to 4. A wait follows every 4030037 response, including the last
        // one. In the worst case that is 4 requests and 1+2+3+4 = 10 s of waiting before the last
        // response is returned.
        for (sec in List(4) { it + 1 }) {
            lastRes = buffer.receiveGift(param)
            if (lastRes.code != 4030037) return lastRes
            delay(sec * 1000L)
        }
        // The loop always runs at least once, so lastRes is non-null here.
        return lastRes!!
    }

    /**
     * 获取提现配置，并保存其中的用户信息
     */
    suspend fun fetchWithdrawConfigs(): List<HBWithdrawConfig> {
        // A null response or null data yields an empty list.
        val res = requestWithTokenRetry { buffer.fetchWithDrawConfig(HBGetWithDrawConfigParam.hb) }
        val data = res?.data
        // User info is saved only when the response contains it.
        data?.userInfo?.let { UserInfoManager.saveFullUser(it) }
        return data?.withDrawConfigs.orEmpty()
    }

    /**
     * 以模式 0 请求游戏模式
     */
    fun requestGameMode() {
        scope.launch {
            requestWithTokenRetry {
                // Sends GameModeParam(0) through reportPkAnswer. The caller gets no result or
                // error.
                buffer.reportPkAnswer(GameModeParam(0))
            }
        }
    }

    /**
     * 上报用户答题情况
     */
    fun reportAnswer(isCorrect: Boolean, remainingCount: Int? = 0) {
        scope.launch {
            requestWithTokenRetry {
                // The first argument of fromAnswer is always null here.
                buffer.reportAnswer(ReportAnswerParam.fromAnswer(null, isCorrect, remainingCount))
            }
        }
    }
    fun formatRemainingHours(): String {
        // diff is the number of milliseconds until redExpireDate.
        val diff = TimeUtils.parseMillis(redExpireDate) - System.currentTimeMillis()
        if (diff <= 0) return ""
        // Integer division rounds down: 5,400,000 ms gives 1, and the decoded suffix is then
        // appended. An expired date gives an empty string.
        return "${diff / (1000 * 60 * 60)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
    }

    /**
     * 以 giftType=4 查询 amount 对应的金额
     * return giftValue1 取整后的值
     */
    suspend fun fetchValueForAmount(amount: Int): Int {
        // amount is sent as taskId. The request uses giftType 4, but the returned value comes from
        // the giftType==1 entry.
        return fetchGiftValues(anchor = null, giftType = 4, taskId = amount).second?.toInt() ?: 0
    }
}
