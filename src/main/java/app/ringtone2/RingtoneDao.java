/*
 * Declares the ringtones table operations: an observable full listing, a batch insert and a batch
 * update.
 */
package app.ringtone2;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

public interface RingtoneDao {

    LiveData getAll();

    void insert(ArrayList ringtones);

    void update(Ringtone[] ringtones);
}
