/*
 * Holds the current user's profile, token and reward counters. Most of them are persisted in the
 * default MMKV instance through KvStore delegates, and the rest live only in memory. Network calls
 * go through requestWithTokenRetry on buffer, and every profile response is passed to
 * saveFullUser. That method copies fields into the stored properties, RedPacketRepository and the
 * in-memory vars, then keeps the whole bean in fullUser. fetchHbUserInfo stores the token and
 * hands it to NetworkStore's interceptor params, and ensureLogin runs that registration behind a
 * mutex with retries.
 */
package app.user

import android.content.SharedPreferences
import api.buffer
import api.requestWithTokenRetry
import app.lifecycle2.NetworkStore
import app.prefs.KvStore
import app.prefs.create
import StringCrypto.StringDecoder
import app.ui2.orZero
import app.ui2.toDoubleOrZero
import com.obrato.hb.net.DriveLicenseParam
import com.obrato.hb.net.GoodsPayParam
import com.obrato.hb.net.HBBindWechatParam
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBFullUserBean
import com.obrato.hb.net.HBUserBean
import com.obrato.hb.net.OrderInfoBean
import com.obrato.hb.net.PayParam
import com.obrato.hb.net.ReviewLoginBean
import com.obrato.hb.net.ReviewLoginParam
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object UserManager : KvStore {

    /**
     * Deferred so MMKV.defaultMMKV() only runs on the first property read or write, by which time
     * MMKV must already be initialised.
     */
    private val mmkvDelegate = lazy { MMKV.defaultMMKV() }
    val mmkv: MMKV
        get() = mmkvDelegate.value
    /**
     * MMKV implements both SharedPreferences and its Editor, so one instance serves KvStore reads
     * and writes.
     */
    override fun preferences(): SharedPreferences = mmkv

    override fun editor(): SharedPreferences.Editor = mmkv

    /**
     * Used only by ensureLogin, so concurrent callers wait for one registration instead of each
     * starting their own.
     */
    private val mutex = Mutex()

    /**
     * Each delegated property reads and writes MMKV through create with the given default. Before
     * anything is saved, these defaults apply, for example loginType 1, bonusCount 1 and isVip
     * true.
     */
    var hashId: String by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    var userId: String by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    var headImg: String by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    var nickName: String by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    var accessToken: String by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    var avatar: String by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

    var availableGold: Long by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
    var availableAmount: Float by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f)

    var loginType: Int by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
    var totalSign: Int by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    var totalLogin: Int by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

    var ticketCount: Int by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    var bonusCount: Int by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
    var lotteryCount: Int by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    var redPacketCount: Int by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

    var isVip: Boolean by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    var expire: Int by create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

    /**
     * Persists and returns the profile only when data is non-null. A null response returns null
     * and changes nothing, and exceptions are not caught here.
     */
    suspend fun fetchUserInfo(): HBFullUserBean? {
        val res = requestWithTokenRetry { buffer.fetchUserInfo() }
        val data = res?.data
        if (data != null) {
            saveFullUser(data)
        }
        return data
    }

    suspend fun syncUserInfo() {
        val res = requestWithTokenRetry { buffer.fetchUserInfo() }
        val data = res?.data
        if (data != null) {
            saveFullUser(data)
        }
    }

    /**
     * Returns the server's boolean, or false when the response or its data is null. No local field
     * is cleared.
     */
    suspend fun logOut(): Boolean {
        val res = requestWithTokenRetry { buffer.logOut() }
        return res?.data ?: false
    }

    /**
     * Any Throwable, including the failed cast of a null response, ends in HBApiRes(null, -2,
     * null), so callers always get a result object.
     */
    suspend fun bindWechat(wechatCode: String): HBApiRes<Any> {
        val data = try {
            val res = requestWithTokenRetry { buffer.bindWechat(HBBindWechatParam(wechatCode)) }
            val data = res?.data
            if (data != null) {
                saveFullUser(data)
            }
            @Suppress("UNCHECKED_CAST")
            res as HBApiRes<Any>
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
            HBApiRes<Any>(null, -2, null)
        }
        return data
    }

    suspend fun fetchHbUserInfo(): HBUserBean? {
        // Without a device id no request is made and nothing is updated.
        if (NetworkStore.deviceId.isEmpty()) return null
        val data = try {
            buffer.register()
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
            null
        }
        data?.data?.let {
            // Null fields become empty strings, so a response lacking a token clears the stored
            // one.
            accessToken = it.accessToken ?: ""
            hashId = it.hashId ?: ""
            userId = it.userId ?: ""
        }
        // Runs even when register failed, so the interceptor then receives the previously stored
        // token, possibly empty, appended to a decoded string.
        NetworkStore.putInterceptorParam(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + accessToken
        )


        return data?.data
    }

    /**
     * Thrown errors are swallowed and give null, which looks the same to callers as
     * requestWithTokenRetry returning null. goodsPay follows the same pattern.
     */
    suspend fun pay(payParam: PayParam): HBApiRes<OrderInfoBean>? {
        return try {
            requestWithTokenRetry { buffer.prePayMember(payParam) }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
            null
        }
    }

    suspend fun goodsPay(goodsPayParam: GoodsPayParam): HBApiRes<OrderInfoBean>? {
        return try {
            requestWithTokenRetry { buffer.prePayGoods(goodsPayParam) }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
            null
        }
    }

    /**
     * The login result is returned as is. Neither the token nor the profile is saved here.
     */
    suspend fun reviewLogin(reviewLoginParam: ReviewLoginParam): HBApiRes<ReviewLoginBean>? {
        return try {
            requestWithTokenRetry { buffer.login(reviewLoginParam) }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
            null
        }
    }

    suspend fun signOut(): Boolean {
        // Read before the request because saveFullUser replaces fullUser with the signed-out
        // profile.
        val originMobile = fullUser?.mobile
        val res = requestWithTokenRetry { buffer.signOut() }
        res?.data?.let {
            saveFullUser(it)
        }

        // Only a profile that had a mobile triggers clearing the token and registering again. The
        // result of that registration does not affect the return value.
        if ((originMobile ?: "").isNotEmpty()) {
            accessToken = ""
            fetchHbUserInfo()
        }

        return res != null
    }

    fun saveFullUser(data: HBFullUserBean) {
        loginType = data.loginType.orZero()
        nickName = data.nickName ?: ""
        headImg = data.headImg ?: ""
        userId = data.userId ?: ""
        totalSign = data.totalSign ?: 0
        totalLogin = data.totalLogin ?: 0
        avatar = data.headImg ?: ""

        RedPacketRepository.availableRed = data.availableRed ?: ""
        RedPacketRepository.availableGold = (data.availableGold).orZero()
        RedPacketRepository.redExpireDate = data.redExpireDate ?: ""

        // RedPacketRepository keeps orZero's result as is, while this copy is converted to Long.
        availableGold = data.availableGold.orZero().toLong()
        availableAmount = data.availableAmount.toDoubleOrZero().toFloat()
        expire = data.expire ?: 0
        withdrawAmount = data.withdrawAmount.toDoubleOrZero()
        raffleSurplus = data.raffleSurplus.orZero()
        phonePiece = data.phonePiece.orZero()
        rewardNum = data.rewardNum.orZero()

        doublingNum = data.doublingNum ?: 0

        totalEcpm = data.totalEcpm.toDoubleOrZero()
        bonus100YuanAccount = data.bonus100YuanAccoun.toDoubleOrZero()
        surplusDart = data.surplusDart.orZero()
        dartScore = data.dartScore.orZero()

        fullUser = data
    }

    /**
     * Unlike pay, exceptions propagate to the caller.
     */
    suspend fun updateDrivingInfo(data: DriveLicenseParam): HBApiRes<HBFullUserBean>? {

        return requestWithTokenRetry { buffer.updateDrivingInfo(data) }

    }

    // Tries the block up to three times, waiting a little longer after each null result.
    private suspend fun <T> retryWithDelay(block: suspend () -> T?): T? {
        // With all attempts failing, the waits are 2, 4 and 6 seconds, 12 seconds in total,
        // including a wait after the last attempt before null is returned.
        repeat(3) { index ->
            val res = block()
            if (res != null) return res
            delay(2000L * (index + 1))
        }
        return null
    }

    // One caller at a time: fetches a new token when forced or when none is stored.
    suspend fun ensureLogin(force: Boolean = false): Boolean = mutex.withLock {
        // With a token already stored, this returns true without any network call. Otherwise,
        // success means one of the attempts produced a bean. An empty device id makes every
        // attempt null, so the full 12 seconds still pass.
        if (force || !hasAccessToken()) {
            retryWithDelay { fetchHbUserInfo() } != null
        } else {
            true
        }
    }

    /** [ensureLogin] and a fresh registration ([fetchHbUserInfo]) under the names the token retry uses. */
    suspend fun submitDriveLicense(data: DriveLicenseParam) = updateDrivingInfo(data)

    /**
     * Same request as logOut, and local state is left as it was.
     */
    suspend fun deleteAccount(): Boolean = logOut()

    suspend fun refreshWithLock(force: Boolean = false): Boolean = ensureLogin(force)

    /**
     * Calls registration directly, without ensureLogin's mutex or retries.
     */
    suspend fun login(): HBUserBean? = fetchHbUserInfo()

    suspend fun refreshUserInfo() = syncUserInfo()

    /** Signed in with an account (WeChat or review login): the server's login type 2, stored as [loginType]. */
    fun isLoggedIn(): Boolean = loginType == 2

    /**
     * Not persisted, so it stays null after a restart until a profile is saved, and isMember is
     * false until then.
     */
    var fullUser: HBFullUserBean? = null

    fun hasNickName(): Boolean = nickName.isNotEmpty()
    fun hasAccessToken(): Boolean = accessToken.isNotEmpty()

    fun isMember(): Boolean {
        // True only for memberFlag 1, independent of the stored isVip flag.
        return fullUser?.run { memberFlag == 1 } ?: false
    }

    /**
     * In-memory only: these are overwritten by saveFullUser and return to their initial values
     * when the process restarts.
     */
    var withdrawAmount: Double = 0.0
    var raffleSurplus: Int = 0
    var phonePiece: Int = 0
    var rewardNum: Int = 0
    var doublingNum: Int = 0

    var totalEcpm: Double = 0.0
    var bonus100YuanAccount: Double = 0.0
    var surplusDart: Int = 0
    var dartScore: Int = 0

    /**
     * Defaults come from fullUser, falling back to 0. The branches test drivingType 1 with subject
     * 1, then drivingType 1 with subject 4, and anything else falls through. Each appends a
     * decoded string and then subjectLabel of type, not of subject. For example, drivingType 1,
     * subject 4 and type 2 take the second branch with label 2.
     */
    fun buildDriveText(
        drivingType: Int = fullUser?.drivingType.orZero(),
        subject: Int? = fullUser?.subject.orZero(),
        type: Int? = fullUser?.type.orZero()
    ): String = buildString {
        if (drivingType == 1 && (subject == 1)) {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + subjectLabel(type))
        } else if (drivingType == 1 && (subject == 4)) {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + subjectLabel(type))
        } else {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + subjectLabel(type))
        }
    }

    fun subjectLabel(subject: Int?): String {
        // Values outside 1 to 4, including null, give an empty label, so buildDriveText appends
        // only its decoded string.
        return when (subject) {
            1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            3 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            4 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> ""
        }
    }


}
