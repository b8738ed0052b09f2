// Stand-in for DSBridge's DWebView (wendu.dsbridge), not served by Maven Central: the platform WebView, with no
// JavaScript bridge objects.
package wendu.dsbridge;

import android.content.Context;
import android.webkit.WebView;

/**
 * Only the context constructor is offered.
 */
public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
    }
}
