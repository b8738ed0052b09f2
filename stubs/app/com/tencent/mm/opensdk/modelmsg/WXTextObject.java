// Stand-in for the WeChat OpenSDK (a sign-in and pay service, not rebuilt): see openapi/WXAPIFactory.java.
package com.tencent.mm.opensdk.modelmsg;

public final class WXTextObject {
    public final String text;

    public WXTextObject(String text) {
        this.text = text;
    }
}
