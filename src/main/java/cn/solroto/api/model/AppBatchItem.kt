/*
 * Serializable record of one app's name, package and version, kept through code shrinking.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppBatchItem(
    val app_name: String,
    val package_name: String,
    val version_name: String,
    val version_code: Int
) : Serializable
