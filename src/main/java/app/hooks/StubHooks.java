/*
 * Subclasses pgla with four methods whose bodies are empty, so calling any of them does nothing.
 */
package app.hooks;

import com.volcengine.mobsecBiz.matrix.pgla;

public class StubHooks extends pgla {
    private static final void noopPrivate() {}
    public static final void noopStatic() {}
    public static final void noopSecond() {}
    public strictfp void noop() {}
}
