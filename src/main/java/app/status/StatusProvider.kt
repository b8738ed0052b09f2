/*
 * Exposes a single read-only integer status code.
 */
package app.status

/**
 * 状态码提供者
 */
interface StatusProvider {
    val status: Int
}
