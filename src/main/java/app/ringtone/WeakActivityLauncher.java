package app.ringtone;

import com.eldaza.apps.MainActivity;

import java.lang.ref.WeakReference;

import zb.p_2;

final class WeakActivityLauncher implements pf.b_2 {
    /**
     * The weak reference lets the activity be collected even while this object lives.
     */
    private final WeakReference activityRef;

    public WeakActivityLauncher(MainActivity target) {
        p_2.h(target, "target");
        this.activityRef = new WeakReference(target);
    }

    @Override
    public void b() {
        MainActivity mainActivity = (MainActivity) this.activityRef.get();
        if (mainActivity == null) {
            return;
        }
        // Request code 0 differs from the 1 used in RingtoneActionHandler. Keep the two distinct
        // if results are told apart by code.
        androidx.core.app.b_2.p(mainActivity, PermissionHelper.getStoragePermissions(), 0);
    }
}
