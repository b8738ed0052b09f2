// Stand-in for Pangle's TTCustomController (com.bytedance.sdk.openadsdk): the base of the app's privacy controllers.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {}
