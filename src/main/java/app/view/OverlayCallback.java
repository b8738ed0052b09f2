/*
 * Callback notified when an overlay is dismissed or its visibility changes.
 */
package app.view;

public interface OverlayCallback {
    void onDismiss();
    void onVisibilityChanged(boolean isVisible);
}
