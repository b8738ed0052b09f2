/*
 * Serializable value holding one Boolean flag; as a data class, any instance with the same flag
 * equals TRUE or FALSE.
 */
package app.layout

import StringCrypto.StringDecoder
import java.io.Serializable

data class Toggle(val enabled: Boolean) : Serializable {

    override fun toString() = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$enabled)"

    companion object {
        val TRUE = Toggle(true)
        val FALSE = Toggle(false)
    }
}
