package app.ringtones.player;

import android.util.Log;

import androidx.lifecycle.l0_2;

import ve.e_2;
import ve.f0_2;
import ve.h0_2;

/**
 * Holds the start-flow screen state as a read-only state flow, starting at Initial.
 */
public final class StartViewModel extends l0_2 {
    private final ve.r_2 mutableUiState;
    private final f0_2 uiState;

    public StartViewModel() {
        this.mutableUiState = h0_2.a(UiState.Initial.INSTANCE);
        f0_2 stateFlow = e_2.b(this.mutableUiState);
        this.uiState = stateFlow;
    }

    public final f0_2 getUiState() {
        return this.uiState;
    }

    public final void reset() {
        // Despite its name, this moves to Selection, not Reset.
        updateUiState(UiState.Selection.INSTANCE);
    }

    public final void updateUiState(UiState newState) {
        // A state flow ignores a value equal to the current one, so setting the same singleton
        // twice does not emit again.
        this.mutableUiState.setValue(newState);
        Log.d("appdebug", "updateUiState: new Start State is " + newState);
    }
}
