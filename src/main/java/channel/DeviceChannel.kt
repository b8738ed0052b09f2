/*
 * Reads this package's manifest meta-data under a decoded key. When the bundle or the key is
 * absent, the caller's default comes back, even if that default is null.
 */
package channel

import android.content.Context

/** The install channel written into the package; a build made here carries none, so [default] is given. */
object DeviceChannel {
    fun get(context: Context, default: String?): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
        return info.metaData?.getString(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: default
    }
}
