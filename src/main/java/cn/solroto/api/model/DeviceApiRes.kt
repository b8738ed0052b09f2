package cn.solroto.api.model

import androidx.annotation.Keep
import java.io.Serializable

/** A reply of the device, config and event server: a code, a message and the data. */
@Keep
data class DeviceApiRes<T>(
    val code: Int,
    val message: String?,
    val data: T?
) : Serializable

/** Whether an upload was accepted. */
@Keep
data class OkBean(val ok: Boolean) : Serializable
