// Part of the stand-in for the TopOn (AnyThink) ad SDK, com.anythink.*, which no registry serves: not an SDK class.
// Makes the plain placeholder ad (a solid view with the word "Ad") and runs callbacks on the main thread; nothing goes
// out on the network.
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {}

    public static void post(Runnable r) { MAIN.post(r); }

    public static void postDelayed(Runnable r, long ms) { MAIN.postDelayed(r, ms); }

    /** A solid block with the word "Ad"; with a control named {@code action} at its top end when action is not null. */
    public static FrameLayout placeholder(Context context, String action, View.OnClickListener onAction) {
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout ad = new FrameLayout(context);
        ad.setBackgroundColor(0xFF3F6FB5);
        ad.setMinimumHeight((int) (96 * dp));
        TextView word = new TextView(context);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setTextSize(24);
        ad.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (action != null) {
            TextView button = new TextView(context);
            button.setText(action);
            button.setTextColor(Color.BLACK);
            button.setBackgroundColor(0xFFF2F2F2);
            int pad = (int) (8 * dp);
            button.setPadding(pad, pad / 2, pad, pad / 2);
            button.setOnClickListener(onAction);
            ad.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return ad;
    }

    /** Puts a full-screen placeholder over the activity's content; the returned view is removed by {@link #remove}. */
    public static View cover(Activity activity) {
        View ad = placeholder(activity, null, null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return ad;
    }

    public static void remove(View ad) {
        if (ad.getParent() instanceof ViewGroup) ((ViewGroup) ad.getParent()).removeView(ad);
    }
}
