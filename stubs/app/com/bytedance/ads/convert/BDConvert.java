// Stand-in for Bytedance AppConvert's BDConvert (com.bytedance.ads.convert): conversion reporting, which sends
// nothing here.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

public class BDConvert {
    public static void init(Context context, Activity activity) {}
}
