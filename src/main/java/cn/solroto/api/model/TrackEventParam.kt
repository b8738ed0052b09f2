/*
 * Builds analytics event records, each holding a category, an action, an optional label, an
 * optional numeric value and an OptExtra payload. The companion factories fill category and action
 * from constants produced by StringDecoder.decode, stamp event_time with the current wall-clock
 * time, and take only the parts that vary from the caller. cacheKey and excludeKey derive
 * identifiers from category, action and label only, so events that differ only in value or extra
 * map to the same key.
 */
package cn.solroto.api.model

import StringCrypto.StringDecoder
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All five constructor fields are nullable, so direct construction may leave any of them out, and
 * the factories rely on that for label and value.
 */
@Keep
data class TrackEventParam(
    val category: String?,
    val action: String?,
    val opt_label: String?,
    val opt_value: Long?,
    val opt_extra: OptExtra?
) : Serializable {

    companion object {
        @JvmField
        val category_app: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val category_page: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val category_config: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val category_scene: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val category_device: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val category_ad: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val category_h5: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Action constants follow the same pattern as the categories: static fields for Java, each
         * decoded once at companion initialization.
         */
        @JvmField
        val action_start: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val action_stop: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val action_show: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val action_get: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val action_reg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val action_ping: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val action_view: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        @JvmOverloads
        fun ad(
            action: String,
            label: String,
            value: Int? = null,
            ecpm: Double? = null,
            adType: Int? = null,
            requestId: String? = null,
        ) = TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = action,
            opt_label = label,
            opt_value = value?.toLong(),
            opt_extra = OptExtra(
                event_time = System.currentTimeMillis(),
                ecpm = ecpm,
                ad_type = adType,
                request_id = requestId,
            )
        )

        /**
         * The default label is decoded only when the caller omits it, and opt_value is always null
         * here.
         */
        fun configGet(label: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) =
            TrackEventParam(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                label,
                null,
                optExtraTime()
            )

        /**
         * Unlike ad, label may be null here. value behaves the same way, for example 7 becomes 7L
         * and null stays null.
         */
        @JvmStatic
        @JvmOverloads
        fun device(
            action: String, label: String?, value: Int? = null
        ) = TrackEventParam(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action,
            label,
            value?.toLong(),
            optExtraTime()
        )

        /**
         * Category, action and label are fixed, so only the value varies, for example h5(3) gives
         * opt_value 3L.
         */
        fun h5(value: Int) = TrackEventParam(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            value.toLong(),
            optExtraTime()
        )

        /**
         * Carries neither label nor value, only the fixed category, the fixed action and the
         * timestamp.
         */
        fun ping() = TrackEventParam(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            null,
            null,
            optExtraTime()
        )

        /**
         * The label is chosen between two decoded constants by the registered flag, with no value
         * attached.
         */
        fun registerDevice(registered: Boolean) = TrackEventParam(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            if (registered) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            null,
            optExtraTime()
        )

        /**
         * String.replace removes every occurrence of the decoded substring from scene, not only a
         * leading one, before the result is used as the label.
         */
        @JvmStatic
        fun sceneExpose(scene: String) = TrackEventParam(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            scene.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""),
            null,
            optExtraTime()
        )

        /**
         * Named arguments after positional ones are allowed in Kotlin here because they follow the
         * parameter order. The label is stripped the same way as in sceneExpose.
         */
        fun sceneShow(scene: String, value: Int) = TrackEventParam(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = scene.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""),
            opt_value = value.toLong(),
            opt_extra = optExtraTime()
        )

        /**
         * Only event_time is set, and the other OptExtra fields keep their null defaults. The time
         * is read when the factory runs, not when the event is later sent.
         */
        private fun optExtraTime() = OptExtra(event_time = System.currentTimeMillis())

        fun appStart(label: String?) = TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = label,
            opt_value = null,
            opt_extra = optExtraTime()
        )

        /**
         * value is already a Long and is passed through unchanged, null included.
         */
        fun appStop(label: String?, value: Long?) = TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = label,
            opt_value = value,
            opt_extra = optExtraTime()
        )

        fun pageShow() = TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_value = null,
            opt_extra = optExtraTime(),
        )

    }

    /**
     * Null fields render as "null" in the template, so category "a", action "b" and a null label
     * give "a__b__null".
     */
    fun cacheKey(): String = "${category}__${action}__$opt_label"

    /**
     * A single underscore separates the parts, so this key differs from cacheKey for the same
     * event, for example "a_b_null" instead of "a__b__null".
     */
    fun excludeKey(): String = "${category}_${action}_$opt_label"

    /**
     * extra
     *
     * @property event_time 本地记录事件发生时间
     */
    data class OptExtra(
        @SerializedName("event_time")
        val event_time: Long = 0,
        @SerializedName("ecpm")
        val ecpm: Double? = null,
        @SerializedName("ad_type")
        val ad_type: Int? = null,
        @SerializedName("request_id")
        var request_id: String? = null,
        @SerializedName("extra")
        var extra: String? = null
    )
}
