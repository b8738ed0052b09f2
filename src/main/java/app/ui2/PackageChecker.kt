/*
 * Reports whether the package manager can return info for a package name, and turns any thrown
 * error into false.
 */
package app.ui2

import android.content.pm.PackageManager

object PackageChecker {
    fun isPackageInstalled(packageManager: PackageManager, packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Throwable) {
            false
        }
    }
}
