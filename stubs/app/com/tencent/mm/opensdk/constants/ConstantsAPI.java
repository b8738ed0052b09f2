// Stand-in for the WeChat OpenSDK (a sign-in and pay service, not rebuilt): see openapi/WXAPIFactory.java.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_PAY_BY_WX = 5;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;

    private ConstantsAPI() {}
}
