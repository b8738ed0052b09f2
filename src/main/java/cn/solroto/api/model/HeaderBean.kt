/*
 * Models a request header describing the device, OS, ad setup, app, market channel, location and
 * risk assessment as nested data classes. All of them are Serializable, so the whole tree can be
 * serialized as one object. Os and Device fill many fields from android.os.Build defaults when
 * they are constructed, so callers pass only the identifiers. Location is also Parcelable through
 * @Parcelize.
 */
package cn.solroto.api.model

import StringCrypto.StringDecoder
import android.os.Build
import android.os.Parcelable
import device.DeviceInfo
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * os and ad default to fresh instances, so their Build-derived values are read each time a
 * HeaderBean is created; market, location and risk may be null.
 */
data class HeaderBean(
  val device: Device,
  val os: Os = Os(),
  val ad: Ad = Ad(),
  val app: App,
  val market: Market?,
  val location: Location?,
  val risk: Risk?,
) : Serializable {

  /**
   * Overrides the generated toString, but equals and hashCode still cover all seven properties.
   */
  override fun toString(): String =
    "HeaderBean(device=" + device + "" + os + "" + ad + ", app=" + app + ", market=" + market +
      ", location=" + location + ", risk=" + risk + ")"

  data class App(
    val id: String,
    val package_name: String,
    val version_name: String,
    val version_code: Int,
    val activation_time: String?,
    val install_time: String?,
  ) : Serializable

  /**
   * Each default is evaluated only when its argument is omitted, reading the running device's
   * Build constants.
   */
  data class Os(
    val build_id: String = Build.ID,
    val huawei_os_type: String = if (DeviceInfo.instance.isSystemPropertyTrue()) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
    } else {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
    },
    val release_version: String = Build.VERSION.RELEASE,
    val sdk_version_int: Int = Build.VERSION.SDK_INT,
    // the hidden property name decodes to nothing here, and an empty name throws
    val core_version: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { null }?.let { System.getProperty(it) } ?: "",
    val version_incremental: String = Build.VERSION.INCREMENTAL,
  ) : Serializable {

    override fun toString(): String =
      "Os(build_id=" + build_id + "" + huawei_os_type + ", release_version=" + release_version +
        ", sdk_version_int=" + sdk_version_int + ", core_version=" + core_version +
        ", version_incremental=" + version_incremental + ")"
  }

  data class Ad(
    val mediation_type: Int = 1
  ) : Serializable

  /**
   * Only tkid has a default among the identifiers; the rest must be passed, even as null.
   */
  data class Device(
    val imei: String?,
    val oaid: String?,
    val mac: String?,
    val mac1: String?,
    val android_id: String?,
    val device_id: String?,
    val bucket_id: String?,
    val brand: String = Build.BRAND,
    val manufacturer: String = Build.MANUFACTURER,
    val model: String = Build.MODEL,
    val board: String = Build.BOARD,
    val hardware: String = Build.HARDWARE,
    val fingerprint: String = Build.FINGERPRINT,
    val host: String = Build.HOST,
    val bdid: String?,
    val tkid: String? = null,
    val atid: String?,
    val dmid: String?,
  ) : Serializable

  data class Market(
    val channel_code: String?,
    val market_code: String?,
  ) : Serializable

  @Parcelize
  data class Location(
    val province: String?,
    val city: String?,
    val district: String?,
    val street: String?,
    val latitude: String?,
    val longitude: String?,
  ) : Parcelable, Serializable

  data class Risk(
    // 设备风险等级
    val level: Int?,
    // 设备风险分类
    val code: String?,
    // 设备风险建议
    val advice: String?,
    // 设备风险分数
    val score: Int?,
    // 设备风险标签
    val tags: String?,
    // 设备风险标签
    val aly_tags: String?,
    // 设备风险分数
    val aly_score: String?
  ) : Serializable {

    /**
     * Overrides the generated toString; equality still uses every field.
     */
    override fun toString(): String =
      "Risk(level=" + level + ", code=" + code + ", advice=" + advice + ", score=" + score +
        ", tags=" + tags + "" + aly_tags + ", aly_score=" + aly_score + ")"
  }

}
