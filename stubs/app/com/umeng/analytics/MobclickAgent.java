// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics), not served by Maven Central:
// keeps the events it is given in memory instead of sending them.
package com.umeng.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Page mode is ignored, and only event ids are kept, never their parameters.
 */
public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static final List<String> events = new ArrayList<>();

    public static void setPageCollectionMode(PageMode mode) {}

    public static void onEvent(Context context, String eventId) { events.add(eventId); }

    public static void onEvent(Context context, String eventId, Map<String, String> params) { events.add(eventId); }
}
