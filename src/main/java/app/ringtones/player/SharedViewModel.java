/*
 * Shares selection state between the screens that use one instance. selectRingtone writes the
 * ringtone to the SavedStateHandle under "selected_ringtone" and posts it to a LiveData; the
 * constructor reads that key back and posts it, so a rebuilt instance starts with the last saved
 * selection. Category starts at NONE, and the restored flag and the navigation controller are
 * plain fields set by the screens.
 */
package app.ringtones.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavHostController;

import app.ringtone2.Ringtone;

/**
 * Selection state shared across screens. Only the selected ringtone goes into the saved-state
 * handle and survives process death; category, restored and navController are lost.
 */
public final class SharedViewModel extends ViewModel {
    private final LiveData selectedRingtone;
    private RingtoneCategory category;
    private boolean restored;
    private NavHostController navController;
    private final MutableLiveData mutableSelectedRingtone;
    private final SavedStateHandle stateHandle;

    public SharedViewModel(SavedStateHandle savedStateHandle) {
        this.stateHandle = savedStateHandle;

        this.mutableSelectedRingtone = new MutableLiveData();
        this.selectedRingtone = this.mutableSelectedRingtone;

        // Stays NONE until setCategory is called.
        this.category = RingtoneCategory.NONE;
        // Null when nothing was saved, and that null is posted as well.
        Object savedRingtone = savedStateHandle.get("selected_ringtone");
        // postValue posts, so the restored value reaches observers after the constructor returns, not
        // during it.
        this.mutableSelectedRingtone.postValue(savedRingtone);

    }

    public final NavHostController getNavController() {
        return this.navController;
    }

    public final void setNavController(NavHostController navController) {
        this.navController = navController;
    }

    public final LiveData<Ringtone> getSelectedRingtone() {
        return this.selectedRingtone;
    }

    /**
     * The handle and the LiveData get the same ringtone; observers see it only after the posted
     * value runs on the main thread.
     */
    public final void selectRingtone(Ringtone ringtone) {
        this.stateHandle.set("selected_ringtone", ringtone);
        this.mutableSelectedRingtone.postValue(ringtone);
    }

    public final RingtoneCategory getCategory() {
        return this.category;
    }

    public final void setCategory(RingtoneCategory ringtoneCategory) {
        this.category = ringtoneCategory;
    }

    public final boolean getRestored() {
        return this.restored;
    }

    public final void setRestored(boolean restored) {
        this.restored = restored;
    }
}
