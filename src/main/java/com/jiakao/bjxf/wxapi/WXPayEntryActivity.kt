/*
 * Has no layout. Each delivery is parsed by WechatManager's api, which calls onResp with the
 * result, and the activity then finishes at once. Every response, of any type, goes to
 * WechatManager.onResponse.
 */
package com.jiakao.bjxf.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.WechatManager

/** Where WeChat answers a pay request (it looks for <app package>.wxapi.WXPayEntryActivity): hands the answer to [WechatManager]. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatManager.getInstance().getApi().handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The same handling applies to a reply delivered while an instance is still alive.
        WechatManager.getInstance().getApi().handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        WechatManager.getInstance().onResponse(resp)
    }
}
