/*
 * Effect result whose dispose does nothing, returned by SearchField's focus effect.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposableEffectResult implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
