/*
 * Collects device identifiers (serial, model, vendor and a combined info string) by reading system
 * properties through RomUtils, choosing different property keys on Huawei and Vivo ROMs and using
 * Build fields elsewhere. Property keys and separators all come from StringCrypto.decrypt. Each
 * getter caches its result in a public field and returns that field while it is non-blank.
 * getDeviceInfo calls getModel, getVendor and getSerial, so their caches fill as a side effect.
 */
package app.device

import android.os.Build
import StringCrypto.StringDecoder as StringCrypto
object DeviceInfo {

    /** 设备序列号缓存 */
    @JvmField
    var serial: String = ""

    @JvmField
    var vendor: String = ""

    /** 格式化设备信息字符串 */
    @JvmField
    var deviceInfo: String = ""

    @JvmField
    var model: String = ""

    /** 设备序列号 */
    fun getSerial(): String {
        // The cache check uses isNotBlank, so an empty property read is retried on every call.
        if (serial.isNotBlank()) return serial
        var sn = RomUtils.getProp(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
        // On Huawei, when a second property equals a decoded value (case-insensitively), the
        // serial is read from a different property instead.
        if (RomUtils.isHuaWei() &&
            RomUtils.getProp(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
                .equals(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()), true)
        ) {
            sn = RomUtils.getProp(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
        }
        serial = sn
        return serial
    }

    /** 设备型号 */
    fun getModel(): String {
        if (model.isNotBlank()) return model
        // Huawei and Vivo read the model from a system property, and other ROMs use Build.MODEL.
        model = when {
            RomUtils.isHuaWei() -> RomUtils.getProp(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            RomUtils.isVivo() -> RomUtils.getProp(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            else -> Build.MODEL
        }
        return model
    }

    /** 设备厂商 */
    fun getVendor(): String {
        if (vendor.isNotBlank()) return vendor
        // Devices that are neither Huawei nor Vivo get an empty vendor, which is never cached
        // because it is blank.
        vendor = when {
            RomUtils.isHuaWei() -> {
                // On Huawei, the vendor is a decoded prefix plus one property. If that first
                // property is blank, a third property is returned on its own.
                if (isVendorMatch()) {
                    val prop = RomUtils.getProp(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
                    StringCrypto.decrypt(byteArrayOf(), byteArrayOf()) + prop
                } else {
                    val prop = RomUtils.getProp(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
                    if (prop.isNotBlank())
                        StringCrypto.decrypt(byteArrayOf(), byteArrayOf()) + prop
                    else
                        RomUtils.getProp(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
                }
            }
            RomUtils.isVivo() -> RomUtils.getProp(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            else -> ""
        }
        return vendor
    }

    /** 通过反射读取系统属性，失败返回空字符串 */
    @Suppress("PrivateApi")
    fun readSystemProperty(): String =
        runCatching {
            val clazz = Class.forName(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            // The Class object is passed as receiver, which reflection ignores for a static
            // method.
            val get = clazz.getMethod(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            get.invoke(clazz) as String
        }.getOrElse {
            // Any failure, including a non-String result, prints the stack trace and yields an
            // empty string.
            it.printStackTrace()
            ""
        }

    /** 设备信息字符串 */
    fun getDeviceInfo(): String {
        if (deviceInfo.isNotBlank()) return deviceInfo
        // Brand, SDK level, Build.MODEL, getModel, getVendor and getSerial are joined in that
        // order by decoded separators inside square brackets.
        deviceInfo = StringBuilder("[")
            .append(Build.BRAND).append(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            .append(Build.VERSION.SDK_INT).append(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            .append(Build.MODEL).append(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            .append(getModel()).append(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            .append(getVendor()).append(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            .append(getSerial())
            .append("]")
            .toString()
        return deviceInfo
    }

    fun isVendorMatch(): Boolean =
        readSystemProperty().equals(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()), true)

    /**
     * This value is not cached, but getModel caches its own part.
     */
    fun getSummary(): String =
        Build.MODEL + StringCrypto.decrypt(byteArrayOf(), byteArrayOf()) + getModel()
}
