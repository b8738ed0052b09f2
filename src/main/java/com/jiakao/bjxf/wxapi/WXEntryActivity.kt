/*
 * Has no layout. Every intent from WeChat, whether at creation or while running, goes to handle,
 * which lets the SDK call onResp and then finishes. Only sign-in replies are read; other responses
 * are ignored.
 */
package com.jiakao.bjxf.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixnovik.wechat.WechatShare
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat's answer to a sign-in request: hands the code (empty when refused) to the screen that asked, through [WechatShare]. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current for the new delivery.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        // Uses the api held by WechatShare when there is one; otherwise it builds a new one just
        // to parse the intent.
        val api = WechatShare.apiRef?.get() ?: WXAPIFactory.createWXAPI(this, "")
        api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp !is SendAuth.Resp) return
        val code = if (resp.errCode == BaseResp.ErrCode.ERR_OK) resp.code ?: "" else ""
        WechatShare.listenerRef?.get()?.onWechatCodeReceived(code)
    }
}
