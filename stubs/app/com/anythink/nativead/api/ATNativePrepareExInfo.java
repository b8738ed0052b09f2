// Stand-in for TopOn (AnyThink) ATNativePrepareExInfo.
package com.anythink.nativead.api;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {}
