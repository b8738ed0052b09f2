/*
 * Reads this app's versionName from PackageManager and returns an empty string whenever the lookup
 * throws.
 */
package app.version

import android.content.Context

object AppVersion {
    /**
     * 获取应用版本号
     * @param context 上下文
     * @return 应用版本号字符串，如 "1.0.0"；获取失败返回空字符串
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager
                .getPackageInfo(context.packageName, 0)
                .versionName
        } catch (e: Exception) {
            ""
        }
    }
}
