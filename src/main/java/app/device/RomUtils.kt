/*
 * getProp reads through a hidden platform class, and runCatching turns any failure, including a
 * missing class or method, into the default. The ROM checks compare manufacturer or brand,
 * ignoring case.
 */
package app.device

import android.os.Build

/** The ROM checks and system-property reads that [DeviceInfo] calls. */
object RomUtils {
    /** The system property [name], or "" when it is not set or cannot be read. */
    @Suppress("PrivateApi")
    fun getProp(name: String): String =
        runCatching { android.os.SystemProperties.get(name, "") }.getOrDefault("")

    fun isHuaWei(): Boolean = Build.MANUFACTURER.equals("HUAWEI", true) || Build.BRAND.equals("HUAWEI", true)

    fun isVivo(): Boolean = Build.MANUFACTURER.equals("vivo", true) || Build.BRAND.equals("vivo", true)
}
