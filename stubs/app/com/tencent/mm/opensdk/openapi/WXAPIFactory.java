// Stand-in for the WeChat OpenSDK (a sign-in and pay service, not rebuilt). It plays the WeChat app on this host:
// it reports itself installed; a SendAuth.Req is answered with a SendAuth.Resp holding a fresh code, and a PayReq with
// a PayResp that is not paid (ERR_USER_CANCEL) unless a test's own call sets payAnswersPaid. The answer goes, as
// WeChat does, to the app's <package>.wxapi.WXEntryActivity (or WXPayEntryActivity for pay), whose handleIntent call
// hands it to the handler. Nothing goes out.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.concurrent.atomic.AtomicInteger;

public final class WXAPIFactory {
    /** How the stand-in answers a PayReq: false (not paid) unless a test sets it. */
    public static volatile boolean payAnswersPaid = false;

    private static final AtomicInteger codes = new AtomicInteger();

    private WXAPIFactory() {}

    /**
     * appId and checkSignature are ignored here; in the WeChat SDK they name the app that requests
     * go out for and switch on the check of WeChat's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent answer = new Intent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            answer.putExtra("wx_type", req.getType()).putExtra("wx_transaction", req.transaction);
            if (req instanceof SendAuth.Req) {
                answer.setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                        .putExtra("wx_err", BaseResp.ErrCode.ERR_OK)
                        .putExtra("wx_code", "code" + System.currentTimeMillis() + "_" + codes.incrementAndGet())
                        .putExtra("wx_state", ((SendAuth.Req) req).state);
            } else if (req instanceof PayReq) {
                answer.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra("wx_err", payAnswersPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL)
                        .putExtra("wx_prepay", ((PayReq) req).prepayId);
            } else {
                return false;
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra("wx_type")) return false;
            BaseResp resp;
            if (intent.getIntExtra("wx_type", 0) == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra("wx_code");
                auth.state = intent.getStringExtra("wx_state");
                resp = auth;
            } else {
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra("wx_prepay");
                resp = pay;
            }
            resp.errCode = intent.getIntExtra("wx_err", BaseResp.ErrCode.ERR_COMM);
            resp.transaction = intent.getStringExtra("wx_transaction");
            // Only answers reach the handler: onReq is never called here, while the WeChat SDK
            // also hands requests from WeChat to it.
            handler.onResp(resp);
            return true;
        }
    }
}
