// Stand-in for TopOn (AnyThink) ATNativeImageView: an image view of a self-rendered native ad (used in layouts).
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) { super(context); }
    public ATNativeImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
