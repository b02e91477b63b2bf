package app.ui;

import k0.e0_2;

/**
 * Effect result with nothing to release, as requesting focus leaves no state to undo.
 */
public final class NoOpDisposableEffectResult implements e0_2 {
    @Override
    public void b() {
    }
}
