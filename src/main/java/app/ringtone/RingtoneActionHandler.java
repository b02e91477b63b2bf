/*
 * Carries a pending ringtone edit through a permission request, holding the activity only weakly
 * so that a waiting request does not keep it alive. Each callback returns at once if the activity
 * has been collected. grant edits the ringtone, and proceed asks for the ringtone permissions.
 */
package app.ringtone;

import app.ringtone2.Ringtone;

import com.eldaza.apps.MainActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import permissions.dispatcher.GrantableRequest;

final class RingtoneActionHandler implements GrantableRequest {
    private final Ringtone ringtone;
    private final WeakReference activityRef;

    public RingtoneActionHandler(MainActivity target, Ringtone ringtone) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(ringtone, "ringtone");
        this.ringtone = ringtone;
        this.activityRef = new WeakReference(target);
    }

    @Override
    public void grant() {
        MainActivity mainActivity = (MainActivity) this.activityRef.get();
        if (mainActivity == null) {
            return;
        }
        mainActivity.editRingtone(this.ringtone);
    }

    @Override
    public void proceed() {
        MainActivity mainActivity = (MainActivity) this.activityRef.get();
        if (mainActivity == null) {
            return;
        }
        // Request code 1 lets the activity's permission result tell this request apart from the
        // storage request, which uses code 0.
        androidx.core.app.ActivityCompat.requestPermissions(mainActivity, PermissionHelper.getRingtonePermissions(), 1);
    }

    /**
     * Nothing to undo when the rationale is turned down.
     */
    @Override
    public void cancel() {
    }
}
