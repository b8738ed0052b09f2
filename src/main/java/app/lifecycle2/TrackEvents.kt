/*
 * Wraps ActivityTracker.track in top-level helpers, each of which builds one TrackEventParam and
 * sends it in a single call. In every helper the first two constructor arguments come from
 * StringDecoder.decode, and most helpers pass eventName as the label. The helpers differ in two
 * ways. One is whether opt_value carries a caller value. The other is how opt_extra is formed:
 * either a new OptExtra holding System.currentTimeMillis, or the caller's OptExtra passed through
 * copy with the current time, sometimes with request_id or extra assigned afterwards. JvmName
 * fixes the Java facade class name to TrackEvents.
 */
@file:JvmName("TrackEvents")

package app.lifecycle2

import cn.solroto.api.model.TrackEventParam
import StringCrypto.StringDecoder
/**
 * Sends an event labelled eventName with opt_value null and a new OptExtra stamped with the clock
 * reading taken at the moment of the call.
 */
fun reportEvent(eventName: String, value: Long? = null) {
    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = eventName,
            opt_value = null,
            opt_extra = TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Same shape as reportEvent but forwards value into opt_value; a null value is sent as null.
 */
fun reportEventWithValue(eventName: String, value: Long? = null) {
    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = eventName,
            opt_value = value,
            opt_extra = TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Builds the same TrackEventParam as reportEvent: eventName as label, null opt_value, freshly
 * timestamped OptExtra.
 */
fun reportPlainEvent(eventName: String, value: Long? = null) {
    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = eventName,
            opt_value = null,
            opt_extra = TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Lets the caller supply an OptExtra while still forwarding value into opt_value.
 */
fun reportEventWithExtra(eventName: String, value: Long? = null, extra: TrackEventParam.OptExtra? = null) {
    // copy runs only when extra is non-null, with the current time as its first argument; for a
    // null extra the elvis falls back to a new OptExtra holding just the current time, so
    // finalExtra is never null.
    val finalExtra = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())

    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = eventName,
            opt_value = value,
            opt_extra = finalExtra
        )
    )
}

/**
 * Attaches requestId to the event's OptExtra; opt_value is fixed at null here.
 */
fun reportEventRequestId(eventName: String, requestId: String?, extra: TrackEventParam.OptExtra? = null) {
    val finalExtra = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    // Assigned after the elvis, so it lands on whichever OptExtra was chosen; a null requestId is
    // written as null rather than skipped.
    finalExtra.request_id = requestId

    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = eventName,
            opt_value = null,
            opt_extra = finalExtra
        )
    )
}

/**
 * The label also comes from StringDecoder instead of a caller name, and the caller's timestamp
 * goes into opt_value, separate from the OptExtra time. For example, passing 1000 sends opt_value
 * 1000, while opt_extra holds the clock reading taken here.
 */
fun reportTimestampEvent(timestamp: Long) {
    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_value = timestamp,
            opt_extra = TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

fun reportEventTimed(eventName: String, value: Long? = null) {
    // Positional arguments fill the constructor's leading parameters in declaration order, with
    // eventName third and value fourth; only opt_extra is named.
    ActivityTracker.track(TrackEventParam(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName,
        value,
        opt_extra = TrackEventParam.OptExtra(System.currentTimeMillis())
    ))
}

/**
 * Same body as reportEventTimed.
 */
fun reportEventTimedValue(eventName: String, value: Long? = null) {
    ActivityTracker.track(TrackEventParam(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName,
        value,
        opt_extra = TrackEventParam.OptExtra(System.currentTimeMillis())
    ))
}

/**
 * Chooses OptExtra as reportEventWithExtra does, then writes extraValue into its extra property.
 */
fun reportEventExtraField(eventName: String, extraValue: String? = null, extra: TrackEventParam.OptExtra? = null) {
    val finalExtra = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    // Runs after the OptExtra is chosen, so both branches receive it; a null extraValue sets the
    // field to null.
    finalExtra.extra = extraValue

    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = eventName,
            opt_value = null,
            opt_extra = finalExtra
        )
    )
}

/**
 * Same steps as reportEventWithExtra, written with positional arguments as in reportEventTimed.
 */
fun reportEventExtraValueTimed(eventName: String, value: Long? = null, extra: TrackEventParam.OptExtra? = null) {
    val finalExtra = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())

    ActivityTracker.track(TrackEventParam(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName, value, opt_extra = finalExtra))
}

/**
 * Forwards value into opt_value, like reportEventWithValue.
 */
fun reportEventLong(eventName: String, value: Long? = null) {
    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = eventName,
            opt_value = value,
            opt_extra = TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Takes no value, so opt_value is always null.
 */
fun reportNamedEvent(eventName: String) {
    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = eventName,
            opt_value = null,
            opt_extra = TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Same body as reportEventWithValue.
 */
fun reportEventOptional(eventName: String, value: Long? = null) {
    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = eventName,
            opt_value = value,
            opt_extra = TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Same steps as reportEventRequestId: choose or build the OptExtra, set request_id, then send with
 * null opt_value.
 */
fun reportEventRequest(eventName: String, requestId: String?, extra: TrackEventParam.OptExtra? = null) {
    val finalExtra = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    finalExtra.request_id = requestId

    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = eventName,
            opt_value = null,
            opt_extra = finalExtra
        )
    )
}

/**
 * Same body as reportEventExtraValueTimed.
 */
fun reportEventExtraValue(eventName: String, value: Long? = null, extra: TrackEventParam.OptExtra? = null) {
    val finalExtra = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())

    ActivityTracker.track(TrackEventParam(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName, value, opt_extra = finalExtra))
}

/**
 * Puts text into the fifth OptExtra constructor argument, with the current time first and the
 * three parameters between passed as explicit nulls.
 */
fun reportEventWithText(eventName: String, text: String) {
    val param = TrackEventParam(
        category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        opt_label = eventName,
        opt_value = null,
        opt_extra = TrackEventParam.OptExtra(System.currentTimeMillis(), null, null, null, text)
    )
    // The parameter is built into a local first, then tracked; the result is the same as building
    // it inline.
    ActivityTracker.track(param)
}

/**
 * Builds the same event as reportEvent.
 */
fun reportEventBasic(eventName: String, value: Long? = null) {
    ActivityTracker.track(
        TrackEventParam(
            category = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            opt_label = eventName,
            opt_value = null,
            opt_extra = TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}
