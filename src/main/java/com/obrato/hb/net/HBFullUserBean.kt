/*
 * Holds one user's full profile as a data class that shrinking keeps, whose fields Gson can fill
 * by name, with the JSON key drvingType read into drivingType. Every field except rewardContent is
 * nullable. The hand-written equals and hashCode take the place of the generated ones. They walk
 * the same fields in the same order, so a field added to the constructor must be added to both.
 * toString writes every field value in constructor order.
 */
package com.obrato.hb.net

import StringCrypto.StringDecoder
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 用户信息
 * nickName	String	昵称
 * headImg	String	头像
 * mobile	String	手机号码
 * userId	String	用户id
 * availableGold	Int	金币
 * availableAmount	Double	人民币
 * loginType	Int	登录类型
 * availableRed	String	可用红包
 * redExpireDate	String	提现到账日期
 * totalSign	Int	累签天数
 * scripNum	Int	兑换卷
 */
@Keep
data class HBFullUserBean(
    val nickName: String?,
    val headImg: String?,
    val openId: String?,
    val mobile: String?,
    val userId: String?,
    val availableGold: Int?,
    val availableAmount: Double?,
    val loginType: Int?,//登录类型
    val availableRed: String?,
    val redExpireDate: String?,
    val totalSign: Int?,//累签天数
    val totalLogin: Int?,//总的登入次数
    var withdrawAmount: Double?,//累计提现金额
    val rewardNum: Int?,//总的奖励次数
    val raffleSurplus: Int?,//剩余抽奖次数
    var expire: Int?,  //是否有效
    val doublingNum: Int?, //总的奖池积分
    val totalEcpm: Double?, //总的收益
    val phonePiece: Int?,   //金额碎片
    val bonus100YuanAccoun: Double?,//100份金额碎片
    val surplusDart: Int?, //飞镖剩余数量
    val dartScore: Int?, //飞镖累计积分
    val rewardId: Int?, //金额碎片id
    val topNum: Int?, //刷上榜次数
    val rewardContent: List<GiftInfo>, //积分记录
    val scripNum: Int?, //兑换劵
    val level: Int?,//等级
    val subject: Int?,//科目
    @SerializedName("drvingType")
    val drivingType: Int?,//汽车类型
    val type: Int?,//车型
    val searchProp: Int?,//搜索道具
    val searchRecord: Int?,//搜索记录
    val collectRecord: Int?,//搜索收藏记录
    val wrongRecord: Int?,//搜索错题记录
    val memberFlag: Int?,//会员标识
    val expireDate: String?,//会员到期时间
    val memberDays: Double?,//会员开通天数
    val maxScore: Int?,//考试最高成绩
) {
    /**
     * Two profiles are equal only when all 38 fields match. The checks run in constructor order
     * and return false at the first field that differs, so the cheaper reference and type checks
     * come first.
     */
    override fun equals(other: Any?): Boolean {
        // Returning at once for the same instance skips all 38 field comparisons, and an object
        // always equals itself.
        if (this === other) return true
        // A null or any other type fails here, and the smart cast lets the lines below read
        // other's fields without casts.
        if (other !is HBFullUserBean) return false
        if (nickName != other.nickName) return false
        if (headImg != other.headImg) return false
        if (openId != other.openId) return false
        if (mobile != other.mobile) return false
        if (userId != other.userId) return false
        if (availableGold != other.availableGold) return false
        // Casting both sides to Any? makes Kotlin call Double.equals instead of the IEEE
        // comparison. With it, NaN equals NaN and 0.0 differs from -0.0. This matches
        // Double.hashCode in hashCode below, which gives 0.0 and -0.0 different hashes, so equal
        // objects keep equal hashes. The same cast is used for withdrawAmount, totalEcpm,
        // bonus100YuanAccoun and memberDays.
        if ((availableAmount as Any?) != (other.availableAmount as Any?)) return false
        if (loginType != other.loginType) return false
        if (availableRed != other.availableRed) return false
        if (redExpireDate != other.redExpireDate) return false
        if (totalSign != other.totalSign) return false
        if (totalLogin != other.totalLogin) return false
        // withdrawAmount is a var, as is expire. Changing either after the object is used as a key
        // in a hash-based map or set changes both equals and hashCode, and the entry can no longer
        // be found.
        if ((withdrawAmount as Any?) != (other.withdrawAmount as Any?)) return false
        if (rewardNum != other.rewardNum) return false
        if(raffleSurplus != other.raffleSurplus) return false
        if(expire != other.expire) return false
        if(doublingNum != other.doublingNum) return false
        if((totalEcpm as Any?) != (other.totalEcpm as Any?)) return false
        if(phonePiece != other.phonePiece) return false
        if((bonus100YuanAccoun as Any?) != (other.bonus100YuanAccoun as Any?)) return false
        if(surplusDart != other.surplusDart) return false
        if(dartScore != other.dartScore) return false
        if(rewardId != other.rewardId) return false
        if(topNum != other.topNum) return false
        // rewardContent is declared non-null, so List.equals is called directly. It compares size
        // and then each GiftInfo pair in order, so the same gifts in a different order are
        // unequal.
        if(rewardContent != other.rewardContent) return false
        if(scripNum != other.scripNum) return false
        if(level != other.level) return false
        if(subject != other.subject) return false
        if(drivingType != other.drivingType) return false
        if(type != other.type) return false
        if(searchProp != other.searchProp) return false
        if(searchRecord != other.searchRecord) return false
        if(collectRecord != other.collectRecord) return false
        if(wrongRecord != other.wrongRecord) return false
        if(memberFlag != other.memberFlag) return false
        if(expireDate != other.expireDate) return false
        if((memberDays as Any?) != (other.memberDays as Any?)) return false
        if(maxScore != other.maxScore) return false

        // Reached only when every field compared equal, including two nulls in the same field,
        // which count as a match.
        return true
    }

    /**
     * Folds the fields in the same order as equals with the usual multiply-by-31 step, and a null
     * field adds 0. For example, nickName "a" starts result at 97, and a null headImg gives 97 *
     * 31 + 0 = 3007. Int overflow simply wraps, which is fine for a hash.
     */
    override fun hashCode(): Int {
        // A null nickName seeds the result with 0, so a profile with every nullable field null
        // hashes from rewardContent alone.
        var result = nickName?.hashCode() ?: 0
        result = 31 * result + (headImg?.hashCode()?: 0)
        result = 31 * result + (openId?.hashCode()?: 0)
        result = 31 * result + (mobile?.hashCode()?: 0)
        result = 31 * result + (userId?.hashCode()?: 0)
        result = 31 * result + (availableGold?.hashCode()?: 0)
        // Double.hashCode is taken from the value's bits, so 0.0 and -0.0 hash differently. This
        // is consistent with the Any? comparison in equals.
        result = 31 * result + (availableAmount?.hashCode()?: 0)
        result = 31 * result + (loginType?.hashCode()?: 0)
        result = 31 * result + (availableRed?.hashCode()?: 0)
        result = 31 * result + (redExpireDate?.hashCode() ?:0)
        result = 31 * result + (totalSign?.hashCode() ?:0)
        result = 31 * result + (totalLogin?.hashCode() ?:0)
        result = 31 * result + (withdrawAmount?.hashCode() ?:0)
        result = 31 * result + (rewardNum?.hashCode() ?:0)
        result = 31 * result + (raffleSurplus?.hashCode() ?:0)
        result = 31 * result + (expire?.hashCode() ?:0)
        result = 31 * result + (doublingNum?.hashCode() ?:0)
        result = 31 * result + (totalEcpm?.hashCode() ?:0)
        result = 31 * result + (phonePiece?.hashCode() ?:0)
        result = 31 * result + (bonus100YuanAccoun?.hashCode() ?:0)
        result = 31 * result + (surplusDart?.hashCode() ?:0)
        result = 31 * result + (dartScore?.hashCode() ?:0)
        result = 31 * result + (rewardId?.hashCode() ?:0)
        result = 31 * result + (topNum?.hashCode() ?:0)
        // No elvis is needed here because the type is non-null. An empty list still adds its own
        // list hash rather than 0.
        result = 31 * result + rewardContent.hashCode()
        result = 31 * result + (scripNum?.hashCode() ?:0)
        result = 31 * result + (level?.hashCode() ?:0)
        result = 31 * result + (subject?.hashCode() ?:0)
        result = 31 * result + (drivingType?.hashCode() ?:0)
        result = 31 * result + (type?.hashCode() ?:0)
        result = 31 * result + (searchProp?.hashCode() ?:0)
        result = 31 * result + (searchRecord?.hashCode() ?:0)
        result = 31 * result + (collectRecord?.hashCode() ?:0)
        result = 31 * result + (wrongRecord?.hashCode() ?:0)
        result = 31 * result + (memberFlag?.hashCode() ?:0)
        result = 31 * result + (expireDate?.hashCode() ?:0)
        result = 31 * result + (memberDays?.hashCode() ?:0)
        result = 31 * result + (maxScore?.hashCode() ?:0)
        return result
    }

    /**
     * Builds one string holding every field value in constructor order. Nulls are written through
     * normal string templates.
     */
    override fun toString(): String {
        // Before each field value, the text returned by a StringDecoder.encode call is inserted,
        // so the labels and separators come from that call. A field added to the class needs its
        // own encode piece and template here to appear in the output. rewardContent is printed
        // through its list toString, and the string ends with a closing parenthesis.
        return "${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$nickName${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$headImg${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$openId${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$mobile${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$userId${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$availableGold${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$availableAmount${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$loginType${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$availableRed${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$redExpireDate${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$totalSign${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$totalLogin${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$withdrawAmount${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$rewardNum${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$raffleSurplus${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$expire${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$doublingNum${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$totalEcpm${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$phonePiece${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$bonus100YuanAccoun${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$surplusDart${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$dartScore${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$rewardId${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$topNum${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$rewardContent${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$scripNum${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$level${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$subject${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$drivingType${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$searchProp${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$searchRecord${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$collectRecord${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$wrongRecord${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$memberFlag${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$expireDate${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$memberDays${StringDecoder.encode(byteArrayOf(), byteArrayOf())}$maxScore)"
    }
}
