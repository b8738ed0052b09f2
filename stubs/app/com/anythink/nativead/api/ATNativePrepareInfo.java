// Stand-in for TopOn (AnyThink) ATNativePrepareInfo (what a self-rendered native ad is bound to).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {}
