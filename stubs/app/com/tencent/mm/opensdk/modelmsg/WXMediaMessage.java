// Stand-in for the WeChat OpenSDK (a sign-in and pay service, not rebuilt): see openapi/WXAPIFactory.java.
package com.tencent.mm.opensdk.modelmsg;

public final class WXMediaMessage {
    /** The shared content: a WXTextObject or a WXImageObject. */
    public final Object mediaObject;
    public String description;

    public WXMediaMessage(Object mediaObject) {
        this.mediaObject = mediaObject;
    }
}
