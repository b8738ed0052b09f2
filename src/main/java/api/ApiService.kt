/*
 * Each member is a Retrofit suspend call that posts to the app server and wraps the reply in
 * HBApiRes. Retrofit throws instead of returning when the request fails or the HTTP status is not
 * 2xx, so callers need a try or runCatching. Every path starts with "/", so Retrofit resolves it
 * against the base URL's host and drops any path the base URL has. buffer, getBuffer() and hbApi()
 * all return apiService itself.
 */
package api

import com.obrato.hb.net.CollectRecordBean
import com.obrato.hb.net.DriveLicenseParam
import com.obrato.hb.net.DrivingExamQuestion
import com.obrato.hb.net.ErrorQuestionParam
import com.obrato.hb.net.GameModeParam
import com.obrato.hb.net.GoodsConfigParam
import com.obrato.hb.net.GoodsPayParam
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBBindWechatParam
import com.obrato.hb.net.HBFullUserBean
import com.obrato.hb.net.HBGetWithDrawConfigBean
import com.obrato.hb.net.HBGetWithDrawConfigParam
import com.obrato.hb.net.HBReceiveGiftBean
import com.obrato.hb.net.HBReceiveGiftParam
import com.obrato.hb.net.HBUserBean
import com.obrato.hb.net.HBWelfareInfoBean
import com.obrato.hb.net.HBWelfareInfoParam
import com.obrato.hb.net.OnlineQuestionParam
import com.obrato.hb.net.OrderInfoBean
import com.obrato.hb.net.PayParam
import com.obrato.hb.net.QuestionErrorParam
import com.obrato.hb.net.QuestionParam
import com.obrato.hb.net.ReportAnswerParam
import com.obrato.hb.net.ReviewLoginBean
import com.obrato.hb.net.ReviewLoginParam
import com.obrato.hb.net.SearchParam
import com.obrato.hb.net.SearchRecordBean
import com.obrato.hb.net.VipConfigBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app server's API as Kotlin suspend calls: [HbApiService]'s endpoints, which Kotlin cannot call as suspend
 * functions in their Java form. Reached as [apiService], [buffer], [getBuffer] and [hbApi].
 */
interface ApiService {
    @POST("/netearnings-online/eoUser/login")
    suspend fun login(@Body param: ReviewLoginParam): HBApiRes<ReviewLoginBean>

    @POST("/netearnings-online/eoUser/register")
    suspend fun register(): HBApiRes<HBUserBean>

    @POST("/netearnings-online/eoUser/signOut")
    suspend fun signOut(): HBApiRes<HBFullUserBean>

    @POST("/netearnings-online/eoUser/logOut")
    suspend fun logOut(): HBApiRes<Boolean>

    @POST("/netearnings-online/eoUser/userInfo")
    suspend fun fetchUserInfo(): HBApiRes<HBFullUserBean>

    @POST("/netearnings-online/eoUser/welfareInfo")
    suspend fun fetchHbWelfareInfo(@Body param: HBWelfareInfoParam): HBApiRes<HBWelfareInfoBean>

    @POST("/netearnings-online/eoUser/rewardLimit")
    suspend fun fetchRewardLimit(): HBApiRes<Boolean>

    @POST("/netearnings-online/eoUser/bindWechat")
    suspend fun bindWechat(@Body param: HBBindWechatParam): HBApiRes<HBFullUserBean>

    /**
     * prePayMember and prePayGoods hit different paths and take different bodies, but both return
     * an OrderInfoBean.
     */
    @POST("/netearnings-online/eoMember/prePay")
    suspend fun prePayMember(@Body param: PayParam): HBApiRes<OrderInfoBean>

    /**
     * The payload type is Any for both answer reports, so callers get no typed field from it.
     */
    @POST("/netearnings-online/anGold/reportAnswerV2")
    suspend fun reportAnswer(@Body param: ReportAnswerParam): HBApiRes<Any>

    @POST("/netearnings-online/anGold/reportPkAnswer")
    suspend fun reportPkAnswer(@Body param: GameModeParam): HBApiRes<Any>

    @POST("/netearnings-online/eoGoods/prePay")
    suspend fun prePayGoods(@Body param: GoodsPayParam): HBApiRes<OrderInfoBean>

    /**
     * fetchVipConfigs and fetchGoodsConfigs take the same GoodsConfigParam and return the same
     * List<VipConfigBean>, so one caller type can serve both lists.
     */
    @POST("/netearnings-online/eoVipConfig/getVipConfigs")
    suspend fun fetchVipConfigs(@Body param: GoodsConfigParam): HBApiRes<List<VipConfigBean>>

    @POST("/netearnings-online/eoGoods/getGoodsConfigs")
    suspend fun fetchGoodsConfigs(@Body param: GoodsConfigParam): HBApiRes<List<VipConfigBean>>

    @POST("/netearnings-online/eoUserWithdrawRecord/getWithDrawConfigV2")
    suspend fun fetchWithDrawConfig(@Body param: HBGetWithDrawConfigParam): HBApiRes<HBGetWithDrawConfigBean>

    @POST("/netearnings-online/eoUserGoldRecord/receiveGift")
    suspend fun receiveGift(@Body param: HBReceiveGiftParam): HBApiRes<List<HBReceiveGiftBean>>

    @POST("/netearnings-online/driveQuestionData/simulation")
    suspend fun fetchSimulationQuestions(): HBApiRes<List<DrivingExamQuestion>>

    @POST("/netearnings-online/driveQuestionData/onlinePractice")
    suspend fun fetchOnlinePractice(@Body param: OnlineQuestionParam): HBApiRes<List<DrivingExamQuestion>>

    @POST("/netearnings-online/driveQuestionData/result")
    suspend fun submitQuestionResult(@Body param: ErrorQuestionParam): HBApiRes<Boolean>

    /**
     * addCollect takes a DriveLicenseParam while deleteCollect takes a QuestionParam, so adding
     * and removing a favourite need different request bodies.
     */
    @POST("/netearnings-online/driveQuestionData/addCollect")
    suspend fun addCollect(@Body param: DriveLicenseParam): HBApiRes<Boolean>

    @POST("/netearnings-online/driveQuestionData/deleteCollect")
    suspend fun deleteCollect(@Body param: QuestionParam): HBApiRes<Boolean>

    /**
     * fetchWrongList and fetchCollectList share the body and the CollectRecordBean result; only
     * the path picks the list.
     */
    @POST("/netearnings-online/driveQuestionData/wrongList")
    suspend fun fetchWrongList(@Body param: DriveLicenseParam): HBApiRes<CollectRecordBean>

    @POST("/netearnings-online/driveQuestionData/collectList")
    suspend fun fetchCollectList(@Body param: DriveLicenseParam): HBApiRes<CollectRecordBean>

    @POST("/netearnings-online/driveQuestionData/searchList")
    suspend fun fetchSearchList(@Body param: DriveLicenseParam): HBApiRes<SearchRecordBean>

    @POST("/netearnings-online/driveQuestionData/deleteWrong")
    suspend fun deleteWrongQuestion(@Body param: QuestionErrorParam): HBApiRes<Boolean>

    /**
     * Answers with HBFullUserBean, the same type that fetchUserInfo, bindWechat and signOut
     * return.
     */
    @POST("/netearnings-online/eoUser/drivingInfo/update")
    suspend fun updateDrivingInfo(@Body param: DriveLicenseParam): HBApiRes<HBFullUserBean>

    @POST("/netearnings-online/driveQuestionData/searchQuestion")
    suspend fun searchQuestion(@Body param: SearchParam): HBApiRes<List<DrivingExamQuestion>>
}

/** The service under the names its callers use. */
val buffer: ApiService
    @JvmName("buffer") get() = apiService

/**
 * Returns apiService, exactly as buffer and hbApi() do.
 */
fun getBuffer(): ApiService = apiService

fun hbApi(): ApiService = apiService
