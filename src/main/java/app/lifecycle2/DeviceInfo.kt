/*
 * Reads device identifiers (a network interface's hardware address, a settings value and the
 * telephony identifier) and checks a system property through reflection. The interface name,
 * format pattern, settings key, service name, class name and method name all come from
 * StringCrypto.decrypt at each call. Most lookups sit inside try blocks that turn failures into an
 * empty string or false. The methods share no state and can be called in any order.
 */
package app.lifecycle2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import StringCrypto.StringDecoder as StringCrypto
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object DeviceInfo {
    /**
     * 获取MAC地址
     */
    fun getMacAddress(): String {
        // A decoded reference address counts as no result, so an interface that reports it is
        // skipped just like a blank one.
        val placeholderMac = StringCrypto.decrypt(byteArrayOf(), byteArrayOf())
        val all: List<NetworkInterface> =
            Collections.list(NetworkInterface.getNetworkInterfaces())
        // Only interfaces whose name matches the decoded name, ignoring case, are read. The first
        // one that yields a non-blank address other than the reference is returned; otherwise the
        // result is an empty string.
        for (nif in all) {
            try {
                if (!nif.name.equals(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()), ignoreCase = true)) continue
                val macBytes = nif.hardwareAddress ?: continue
                val builder = StringBuilder()
                for (b in macBytes) {
                    // Each byte goes through the decoded pattern. The step below drops only the
                    // final character, so the output is clean only when each formatted piece ends
                    // with a single separator.
                    builder.append(String.format(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()), b))
                }
                // 去掉最后一个分隔符
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(builder.length - 1)
                }
                val mac = builder.toString()
                // Locale.ROOT keeps the uppercasing, and so the comparison with the reference
                // address, independent of the device locale.
                val result = mac.uppercase(Locale.ROOT)
                if (!result.isBlank() && placeholderMac != result) {
                    return result
                }
            } catch (ex: Exception) {
                // A failure on one interface moves on to the next one instead of ending the
                // search.
                continue
            }
        }
        return ""
    }

    /**
     * 获取android id
     */
    fun getAndroidId(context: Context): String {
        try {
            // A null from getString fails the non-null String declaration, and the catch turns
            // that into an empty string.
            val androidId: String = Settings.System.getString(
                context.contentResolver,
                StringCrypto.decrypt(byteArrayOf(), byteArrayOf())
            )
            return androidId
        } catch (ex: Exception) {
            return ""
        }
    }

    /**
     * 获取IMEI
     */
    @SuppressLint("HardwareIds")
    fun getImei(context: Context): String {
        // The service lookup and cast run before the try, so an exception there reaches the
        // caller.
        val telephonyManager =
            context.getSystemService(StringCrypto.decrypt(byteArrayOf(), byteArrayOf())) as TelephonyManager
        try {
            // API 26 and newer use getImei and older versions use getDeviceId. A missing
            // permission throws SecurityException, which ends up as an empty string.
            val imei = if (Build.VERSION.SDK_INT >= 26) {
                telephonyManager.imei
            } else {
                telephonyManager.deviceId
            }

            var result = ""
            if (imei != null) {
                result = imei
            }
            return result
        } catch (ex: Exception) {
            return ""
        }
    }

    fun isSystemPropertyTrue(): Boolean {
        try {
            val clazz = Class.forName(
                StringCrypto.decrypt(
                    byteArrayOf(
                        25, 114, -49, 90, -28, -51, -107, 69, 31, 116, -116, 7, -11,
                        -53, -128, 87, 23, 51, -32, 1, -27, -44, -112, 119, 2
                    ),
                    byteArrayOf()
                )
            )
            val method = clazz.getMethod(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
            val value = method.invoke(clazz)
            // True only when the invoked method's result, as text, equals the decoded string
            // ignoring case. A null result, or any Throwable such as a missing class or method,
            // gives false.
            return if (value != null) {
                val str = StringCrypto.decrypt(byteArrayOf(), byteArrayOf())
                str.equals(value.toString(), ignoreCase = true)
            } else {
                false
            }
        } catch (e: Throwable) {
            return false
        }
    }
}
