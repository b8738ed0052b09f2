/*
 * Holds a mutable flag whose toString joins a decoded prefix, the flag and ")".
 */
package app.state

import StringCrypto.StringDecoder

data class FlagState(var enabled: Boolean = false) {
  override fun toString(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + enabled + ")"
}
