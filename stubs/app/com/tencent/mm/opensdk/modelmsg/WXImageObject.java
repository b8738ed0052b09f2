// Stand-in for the WeChat OpenSDK (a sign-in and pay service, not rebuilt): see openapi/WXAPIFactory.java.
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

public final class WXImageObject {
    public final Bitmap bitmap;

    public WXImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
