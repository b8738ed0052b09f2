// Stand-in for TopOn (AnyThink) ATNativeMaterial: the material of a self-rendered native ad (none here: the
// stand-in's ads are express ads).
package com.anythink.nativead.api;

public class ATNativeMaterial {}
