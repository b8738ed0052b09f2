/*
 * Initializes MMKV on every call, then opens the store whose ID StringCrypto.decrypt returns.
 */
package app.user

import StringCrypto.StringDecoder as StringCrypto

import app.bootstrap.AppInitializer
import com.tencent.mmkv.MMKV

object MmkvStoreProvider {
    operator fun invoke(): MMKV {
        MMKV.initialize(AppInitializer.application)
        return MMKV.mmkvWithID(StringCrypto.decrypt(byteArrayOf(), byteArrayOf()))
    }
}
