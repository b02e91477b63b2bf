/*
 * Asks for the storage permissions on the activity when proceed is called, but only if the
 * activity is still alive. The activity is held weakly so that a pending request does not keep it
 * alive, and cancel does nothing.
 */
package app.ringtone;

import com.eldaza.apps.MainActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import permissions.dispatcher.PermissionRequest;

final class WeakActivityLauncher implements PermissionRequest {
    private final WeakReference activityRef;

    public WeakActivityLauncher(MainActivity target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.activityRef = new WeakReference(target);
    }

    @Override
    public void proceed() {
        MainActivity mainActivity = (MainActivity) this.activityRef.get();
        if (mainActivity == null) {
            return;
        }
        // Request code 0 separates this storage request from the ringtone request, which uses code
        // 1.
        androidx.core.app.ActivityCompat.requestPermissions(mainActivity, PermissionHelper.getStoragePermissions(), 0);
    }

    /**
     * Nothing to undo when the rationale is turned down.
     */
    @Override
    public void cancel() {
    }
}
