/*
 * Contract for an overlay exposing its root ViewGroup, with touch, visibility and dismiss
 * controls, a showing query and an optional refresh listener.
 */
package app.view;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OverlayController {
    @NotNull
    ViewGroup getView();
    void setTouchable(boolean set);
    void dismiss();
    boolean isShowing();
    void setVisible(boolean set);
    void setOnRefreshListener(@Nullable Function1<? super OverlayController, Unit> listener);
}
