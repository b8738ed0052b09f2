/*
 * Declares one backend's Retrofit HTTP endpoints: account and login, welfare and reward tasks,
 * membership and goods payment, withdrawals, answer reporting, and driving-exam practice,
 * wrong-question and favourite lists. Each method takes a Kotlin Continuation as its last
 * parameter, so Kotlin callers invoke it as a suspend function, and the declared Object return is
 * either the result or the coroutine suspension marker. Every response is wrapped in HBApiRes,
 * whose type argument names the payload, and any @Body argument is serialized by the converter
 * configured on the Retrofit instance. fetchWelfareInfo and fetchHbWelfareInfo post to the same
 * welfareInfo path and differ only in their body and response types, so the caller's choice of
 * method decides how the one reply is parsed.
 */
package api;

import com.obrato.hb.net.CollectRecordBean;
import com.obrato.hb.net.DriveLicenseParam;
import com.obrato.hb.net.DrivingExamQuestion;
import com.obrato.hb.net.ErrorQuestionParam;
import com.obrato.hb.net.GameModeParam;
import com.obrato.hb.net.GoodsConfigParam;
import com.obrato.hb.net.GoodsPayParam;
import com.obrato.hb.net.HBApiRes;
import com.obrato.hb.net.HBBindWechatParam;
import com.obrato.hb.net.HBFullUserBean;
import com.obrato.hb.net.HBGetWithDrawConfigBean;
import com.obrato.hb.net.HBGetWithDrawConfigParam;
import com.obrato.hb.net.HBReceiveGiftBean;
import com.obrato.hb.net.HBReceiveGiftParam;
import com.obrato.hb.net.HBUserBean;
import com.obrato.hb.net.HBWelfareInfoBean;
import com.obrato.hb.net.HBWelfareInfoParam;
import com.obrato.hb.net.HBWithDrawBean;
import com.obrato.hb.net.HBWithDrawNumInfoBean;
import com.obrato.hb.net.HBWithDrawNumInfoParam;
import com.obrato.hb.net.HBWithDrawParam;
import com.obrato.hb.net.HBWithdrawMsgBean;
import com.obrato.hb.net.HBWithdrawRecordBean;
import com.obrato.hb.net.HBWithdrawRecordParam;
import com.obrato.hb.net.OnlineQuestionParam;
import com.obrato.hb.net.OrderInfoBean;
import com.obrato.hb.net.PayParam;
import com.obrato.hb.net.QuestionErrorParam;
import com.obrato.hb.net.QuestionParam;
import com.obrato.hb.net.Qz2GetInspireTaskBean;
import com.obrato.hb.net.Qz2GetInspireTaskParam;
import com.obrato.hb.net.ReportAnswerParam;
import com.obrato.hb.net.ReviewLoginBean;
import com.obrato.hb.net.ReviewLoginParam;
import com.obrato.hb.net.SearchParam;
import com.obrato.hb.net.SearchRecordBean;
import com.obrato.hb.net.TaskTypesParam;
import com.obrato.hb.net.VipConfigBean;
import com.obrato.hb.net.WelfareInfoBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface HbApiService {
    //登录
    @POST("/netearnings-online/eoUser/login")
    @Nullable
    Object login(@Body @NotNull ReviewLoginParam param, @NotNull Continuation<? super HBApiRes<ReviewLoginBean>> cont);

    //注册
    @POST("/netearnings-online/eoUser/register")
    @Nullable
    Object register(@NotNull Continuation<? super HBApiRes<HBUserBean>> cont);

    //退出登录
    @POST("/netearnings-online/eoUser/signOut")
    @Nullable
    Object signOut(@NotNull Continuation<? super HBApiRes<HBFullUserBean>> cont);

    /**
     * Unlike signOut, which posts to eoUser/signOut and is typed to return HBFullUserBean, this
     * posts to eoUser/logOut and yields only a Boolean payload, so callers get no user fields back
     * from it.
     */
    @POST("/netearnings-online/eoUser/logOut") //注销
    @Nullable
    Object logOut(@NotNull Continuation<? super HBApiRes<Boolean>> cont);


    //用户信息
    @POST("/netearnings-online/eoUser/userInfo")
    @Nullable
    Object fetchUserInfo(@NotNull Continuation<? super HBApiRes<HBFullUserBean>> cont);

    //用户福利信息
    @POST("/netearnings-online/eoUser/welfareInfo")
    @Nullable
    Object fetchWelfareInfo(@Body @NotNull TaskTypesParam param, @NotNull Continuation<? super HBApiRes<WelfareInfoBean>> cont);

    //用户福利信息HB
    @POST("/netearnings-online/eoUser/welfareInfo")
    @Nullable
    Object fetchHbWelfareInfo(@Body @NotNull HBWelfareInfoParam param, @NotNull Continuation<? super HBApiRes<HBWelfareInfoBean>> cont);

    //奖励限制
    @POST("/netearnings-online/eoUser/rewardLimit")
    @Nullable
    Object fetchRewardLimit(@NotNull Continuation<? super HBApiRes<Boolean>> cont);


    /**
     * Takes a Qz2GetInspireTaskParam body and yields a list of Qz2GetInspireTaskBean, unlike the
     * welfare calls above, which each return a single bean.
     */
    @POST("/netearnings-online/eoUser/getInspireTask")
    @Nullable
    Object fetchInspireTask(@Body @NotNull Qz2GetInspireTaskParam param, @NotNull Continuation<? super HBApiRes<List<Qz2GetInspireTaskBean>>> cont);

    //用户绑定微信
    @POST("/netearnings-online/eoUser/bindWechat")
    @Nullable
    Object bindWechat(@Body @NotNull HBBindWechatParam param, @NotNull Continuation<? super HBApiRes<HBFullUserBean>> cont);

    /**
     * Membership purchase starts here and goods purchase starts at prePayGoods; both return
     * OrderInfoBean, so callers handle either kind of order with the same type. The catalogues
     * likewise share types: fetchVipConfigs and fetchGoodsConfigs both take GoodsConfigParam and
     * return List<VipConfigBean> while hitting different paths.
     */
    @POST("/netearnings-online/eoMember/prePay")
    @Nullable
    Object prePayMember(@Body @NotNull PayParam param, @NotNull Continuation<? super HBApiRes<OrderInfoBean>> cont);

    //获取vip
    @POST("/netearnings-online/eoVipConfig/getVipConfigs")
    @Nullable
    Object fetchVipConfigs(@Body @NotNull GoodsConfigParam param, @NotNull Continuation<? super HBApiRes<List<VipConfigBean>>> cont);


    //游戏相关
    @POST("/netearnings-online/anGold/reportAnswerV2")
    @Nullable
    Object reportAnswer(@Body @NotNull ReportAnswerParam param, @NotNull Continuation<? super HBApiRes<Object>> cont);

    /**
     * Unlike reportAnswer, which posts a ReportAnswerParam to the V2 answer path, this posts a
     * GameModeParam; both declare HBApiRes<Object>, so the payload is left untyped and the caller
     * must cast whatever the converter produced for it.
     */
    @POST("/netearnings-online/anGold/reportPkAnswer")
    @Nullable
    Object reportPkAnswer(@Body @NotNull GameModeParam param, @NotNull Continuation<? super HBApiRes<Object>> cont);

    // 预下单
    @POST("/netearnings-online/eoGoods/prePay")
    @Nullable
    Object prePayGoods(@Body @NotNull GoodsPayParam param, @NotNull Continuation<? super HBApiRes<OrderInfoBean>> cont);
    // 获取商城商品
    @POST("/netearnings-online/eoGoods/getGoodsConfigs")
    @Nullable
    Object fetchGoodsConfigs(@Body @NotNull GoodsConfigParam param, @NotNull Continuation<? super HBApiRes<List<VipConfigBean>>> cont);

    // 获取历史提现信息
    @POST("/netearnings-online/eoUserWithdrawRecord/getRecords")
    @Nullable
    Object fetchWithdrawRecords(@Body @NotNull HBWithdrawRecordParam param, @NotNull Continuation<? super HBApiRes<List<HBWithdrawRecordBean>>> cont);

    //获取提现配置
    @POST("/netearnings-online/eoUserWithdrawRecord/getWithDrawConfigV2")
    @Nullable
    Object fetchWithDrawConfig(@Body @NotNull HBGetWithDrawConfigParam param, @NotNull Continuation<? super HBApiRes<HBGetWithDrawConfigBean>> cont);

    // 获取提现消息
    @GET("/netearnings-online/eoUserWithdrawMsg/list")
    @Nullable
    Object fetchWithdrawMessages(@NotNull Continuation<? super HBApiRes<List<HBWithdrawMsgBean>>> cont);

    //获取提现次数
    @POST("/netearnings-online/eoUserWithdrawRecord/withDrawNumInfo")
    @Nullable
    Object fetchWithDrawNumInfo(@Body @NotNull HBWithDrawNumInfoParam param, @NotNull Continuation<? super HBApiRes<HBWithDrawNumInfoBean>> cont);


    //提现

    @POST("/netearnings-online/eoUserWithdrawRecord/withDraw")
    @Nullable
    Object withDraw(@Body @NotNull HBWithDrawParam param, @NotNull Continuation<? super HBApiRes<HBWithDrawBean>> cont);


    // 领取礼包
    @POST("/netearnings-online/eoUserGoldRecord/receiveGift")
    @Nullable
    Object receiveGift(@Body @NotNull HBReceiveGiftParam param, @NotNull Continuation<? super HBApiRes<List<HBReceiveGiftBean>>> cont);

    //模拟考试
    @POST("/netearnings-online/driveQuestionData/simulation")
    @Nullable
    Object fetchSimulationQuestions(@NotNull Continuation<? super HBApiRes<List<DrivingExamQuestion>>> cont);

    //练习
    @POST("/netearnings-online/driveQuestionData/onlinePractice")
    @Nullable
    Object fetchOnlinePractice(@Body @NotNull OnlineQuestionParam param, @NotNull Continuation<? super HBApiRes<List<DrivingExamQuestion>>> cont);

    //提交答题结果
    @POST("/netearnings-online/driveQuestionData/result")
    @Nullable
    Object submitQuestionResult(@Body @NotNull ErrorQuestionParam param, @NotNull Continuation<? super HBApiRes<Boolean>> cont);

    //添加收藏
    @POST("/netearnings-online/driveQuestionData/addCollect")
    @Nullable
    Object addCollect(@Body @NotNull DriveLicenseParam param, @NotNull Continuation<? super HBApiRes<Boolean>> cont);

    //取消收藏
    @POST("/netearnings-online/driveQuestionData/deleteCollect")
    @Nullable
    Object deleteCollect(@Body @NotNull QuestionParam param, @NotNull Continuation<? super HBApiRes<Boolean>> cont);

    //错题列表
    @POST("/netearnings-online/driveQuestionData/wrongList")
    @Nullable
    Object fetchWrongList(@Body @NotNull DriveLicenseParam param, @NotNull Continuation<? super HBApiRes<CollectRecordBean>> cont);

    //收藏列表
    @POST("/netearnings-online/driveQuestionData/collectList")
    @Nullable
    Object fetchCollectList(@Body @NotNull DriveLicenseParam param, @NotNull Continuation<? super HBApiRes<CollectRecordBean>> cont);


    //搜索记录列表
    @POST("/netearnings-online/driveQuestionData/searchList")
    @Nullable
    Object fetchSearchList(@Body @NotNull DriveLicenseParam param, @NotNull Continuation<? super HBApiRes<SearchRecordBean>> cont);

    //删除错题
    @POST("/netearnings-online/driveQuestionData/deleteWrong")
    @Nullable
    Object deleteWrongQuestion(@Body @NotNull QuestionErrorParam param, @NotNull Continuation<? super HBApiRes<Boolean>> cont);

    //更新驾考个人信息
    @POST("/netearnings-online/eoUser/drivingInfo/update")
    @Nullable
    Object updateDrivingInfo(@Body @NotNull DriveLicenseParam param, @NotNull Continuation<? super HBApiRes<HBFullUserBean>> cont);

    //搜索题目
    @POST("/netearnings-online/driveQuestionData/searchQuestion")
    @Nullable
    Object searchQuestion(@Body @NotNull SearchParam param, @NotNull Continuation<? super HBApiRes<List<DrivingExamQuestion>>> cont);

}
