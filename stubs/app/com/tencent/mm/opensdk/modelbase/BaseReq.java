// Stand-in for the WeChat OpenSDK (a sign-in and pay service, not rebuilt): see openapi/WXAPIFactory.java.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
