/*
 * Keeps the start screen's UiState in a StateFlow that begins at Initial. updateUiState replaces
 * the value and logs it, and showSelection switches to Selection. Collectors get the read-only
 * view from getUiState.
 */
package app.ringtones.player;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StartViewModel extends ViewModel {
    private final MutableStateFlow<UiState> mutableUiState;
    private final StateFlow<UiState> uiState;

    public StartViewModel() {
        this.mutableUiState = StateFlowKt.MutableStateFlow(UiState.Initial.INSTANCE);
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
    }

    public final StateFlow<UiState> getUiState() {
        return this.uiState;
    }

    public final void showSelection() {
        updateUiState(UiState.Selection.INSTANCE);
    }

    public final void updateUiState(UiState newState) {
        // StateFlow drops a value equal to the current one, so setting the same singleton again
        // emits nothing to collectors.
        this.mutableUiState.setValue(newState);
        Log.d("appdebug", "updateUiState: new Start State is " + newState);
    }
}
