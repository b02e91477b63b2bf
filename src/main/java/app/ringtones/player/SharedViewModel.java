package app.ringtones.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.w_2;

import ringtones.Ringtone;

/**
 * Selection state shared across screens. Only the selected ringtone goes into the saved-state
 * handle and survives process death; category, restored and contactRingtone are lost.
 */
public final class SharedViewModel extends l0_2 {
    private final LiveData selectedRingtone;
    private RingtoneCategory category;
    private boolean restored;
    private q5.t_2 contactRingtone;
    private final w_2 mutableSelectedRingtone;
    private final e0_2 stateHandle;

    public SharedViewModel(e0_2 savedStateHandle) {
        this.stateHandle = savedStateHandle;

        this.mutableSelectedRingtone = new w_2();
        this.selectedRingtone = this.mutableSelectedRingtone;

        this.category = RingtoneCategory.NONE;
        Object liveData = this.selectedRingtone;
        // Restores the ringtone saved under "selected_ringtone". On a fresh start this is null, so
        // observers first get a null selection.
        Object savedRingtone = savedStateHandle.c("selected_ringtone");
        w_2 mutableLiveData = (w_2) liveData;
        // n() posts, so the restored value reaches observers after the constructor returns, not
        // during it.
        mutableLiveData.n(savedRingtone);

    }

    public final q5.t_2 getContactRingtone() {
        return this.contactRingtone;
    }

    public final void setContactRingtone(q5.t_2 ringtone) {
        this.contactRingtone = ringtone;
    }

    public final LiveData getSelectedRingtone() {
        return this.selectedRingtone;
    }

    public final void selectRingtone(Ringtone ringtone) {
        // Writes the handle before the LiveData so a restore and the live value agree. The key
        // must match the one read in the constructor.
        this.stateHandle.g("selected_ringtone", ringtone);
        this.mutableSelectedRingtone.n(ringtone);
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
