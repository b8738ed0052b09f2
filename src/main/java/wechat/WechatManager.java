/*
 * Lazily created singleton that holds the WeChat open SDK handle, turns pay and login requests
 * into SDK calls and maps the SDK's responses back onto a single WechatCallback. Setting up the
 * handle registers the app id, plus a broadcast receiver that registers it again whenever the
 * filtered intent arrives. pay and login store their callback before sending, and onResponse
 * reports through whichever callback was stored last, so only one request's callback is live at a
 * time.
 */
package wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obrato.hb.net.OrderInfoItemBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.bootstrap.AppInitializer;
import StringCrypto.StringDecoder;
public class WechatManager {
    /**
     * Created by initApi; getApi, pay and login rerun initApi when this is still null.
     */
    public IWXAPI api;
    /**
     * Each pay or login overwrites this, and nothing clears it after a response, so a late reply
     * to an earlier request reaches the newest callback.
     */
    public WechatCallback callback;

    //静态内部类单例
    public static final class SingletonHolder{
        /**
         * JVM class initialization of the holder runs the constructor once, on the first
         * getInstance call.
         */
        public static final WechatManager instance = new WechatManager();
    }
    public static WechatManager getInstance(){
        return SingletonHolder.instance;
    }

    public WechatManager() {
        initApi();
    }

    /**
     * Needs AppInitializer.application and its config to be set already; every call registers
     * another receiver on the application.
     */
    public final void initApi() {
        api = WXAPIFactory.createWXAPI(AppInitializer.application, AppInitializer.config.wxAppId(), false);
        api.registerApp(AppInitializer.config.wxAppId());
        AppInitializer.application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(AppInitializer.config.wxAppId());
            }
        }, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public IWXAPI getApi() {
        if (api == null) {
            initApi();
        }
        return api;
    }

    /**
     * The seven order fields are copied unchanged into the PayReq; the callback is stored before
     * sendReq so that the reply can find it.
     */
    public void pay(OrderInfoItemBean orderInfo, WechatCallback callback) {
        if (api == null) {
            initApi();
        }
        this.callback = callback;
        PayReq payReq = new PayReq();
        payReq.appId = orderInfo.getAppid();
        payReq.partnerId = orderInfo.getPartnerId();
        payReq.prepayId = orderInfo.getPrepayId();
        payReq.packageValue = orderInfo.getPackageVal();
        payReq.nonceStr = orderInfo.getNonceStr();
        payReq.timeStamp = orderInfo.getTimestamp();
        payReq.sign = orderInfo.getSign();
        api.sendReq(payReq);
    }

    /**
     * A pay reply maps ERR_OK to onSuccess with an empty code, cancel to cancel, and anything else
     * to fail. Any other reply maps cancel or auth denied to cancel, and ERR_OK to onSuccess with
     * the code only when it is a SendAuth reply; an ERR_OK of any other type reports fail. With no
     * callback stored, the reply is dropped.
     */
    public void onResponse(BaseResp resp) {
        int errorCode = resp.errCode;
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (callback != null) {
                        callback.onSuccess("");
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (callback != null) {
                        callback.cancel();
                    }
                    break;
                default:
                    if (callback != null) {
                        callback.fail();
                    }
                    break;
            }
        } else {
            switch (errorCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    if (callback != null) {
                        callback.cancel();
                    }
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                        String code = ((SendAuth.Resp) resp).code;
                        if (callback != null) {
                            callback.onSuccess(code);
                        }
                    } else {
                        if (callback != null) {
                            callback.fail();
                        }
                    }
                    break;
                default:
                    if (callback != null) {
                        callback.fail();
                    }
                    break;
            }
        }
    }

    /**
     * Scope and state come from StringDecoder; the code arrives later through onResponse.
     */
    public void login(WechatCallback callback) {
        if (api == null) {
            initApi();
        }
        this.callback = callback;
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{});
        api.sendReq(req);
    }
}
