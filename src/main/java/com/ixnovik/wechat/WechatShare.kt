/*
 * Wraps a WeChat IWXAPI built by WechatUtils for sign-in, text and bitmap sends, publishing the
 * API and listener through static weak references before each request.
 */
package com.ixnovik.wechat

import service.RemoteConfigService
import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.ref.WeakReference

class WechatShare(context: Context, appId: String, val listener: RemoteConfigService) {
    private val api: IWXAPI = WechatUtils.createApi(context, appId)

    fun requestSignIn() {
        // Assigned before the request, so the references already name this instance when
        // WechatUtils runs; each new request, from any instance, overwrites them.
        apiRef = WeakReference(api)
        listenerRef = WeakReference(listener)
        WechatUtils.requestSignIn(api)
    }

    fun sendMessage(content: String, scene: Int) {
        apiRef = WeakReference(api)
        listenerRef = WeakReference(listener)
        WechatUtils.sendMessage(api, content, scene)
    }

    fun sendBitmap(bitmap: Bitmap, scene: Int) {
        apiRef = WeakReference(api)
        listenerRef = WeakReference(listener)
        WechatUtils.sendBitmap(api, bitmap, scene)
    }

    /**
     * Only checks installation; it leaves the shared references unchanged.
     */
    fun isWechatInstalled(): Boolean = WechatUtils.isInstalled(api)

    companion object {
        // API and listener of the most recent request, held weakly
        var listenerRef: WeakReference<RemoteConfigService>? = null
        var apiRef: WeakReference<IWXAPI>? = null
    }
}
