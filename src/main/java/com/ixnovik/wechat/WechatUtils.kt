/*
 * Thin wrappers over the OpenSDK. createApi builds and registers an IWXAPI; the other calls take
 * that api, fill in a request and return whether sendReq accepted it. Text and image shares both
 * go through send, which tags each request with a transaction made of its kind plus the current
 * time.
 */
package com.ixnovik.wechat

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The WeChat OpenSDK calls behind [WechatShare]: sign-in request, text and image sharing. */
object WechatUtils {

    /**
     * true asks the SDK to check WeChat's signature. registerApp must run before any request is
     * sent.
     */
    fun createApi(context: Context, appId: String): IWXAPI =
        WXAPIFactory.createWXAPI(context, appId, true).also { it.registerApp(appId) }

    /** Asks WeChat for a sign-in code; it comes back to the app's wxapi.WXEntryActivity. */
    fun requestSignIn(api: IWXAPI): Boolean {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // State and transaction both come from the clock, so each request carries its own value
        // that can tell responses apart.
        req.state = System.currentTimeMillis().toString()
        req.transaction = "auth" + System.currentTimeMillis()
        return api.sendReq(req)
    }

    fun sendMessage(api: IWXAPI, content: String, scene: Int): Boolean {
        val message = WXMediaMessage(WXTextObject(content))
        message.description = content
        return send(api, message, scene, "text")
    }

    fun sendBitmap(api: IWXAPI, bitmap: Bitmap, scene: Int): Boolean =
        send(api, WXMediaMessage(WXImageObject(bitmap)), scene, "img")

    fun isInstalled(api: IWXAPI): Boolean = api.isWXAppInstalled

    private fun send(api: IWXAPI, message: WXMediaMessage, scene: Int, type: String): Boolean {
        val req = SendMessageToWX.Req()
        req.transaction = type + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        return api.sendReq(req)
    }
}
