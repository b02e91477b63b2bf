package app.ringtone;

import app.ringtone2.Ringtone;

import com.eldaza.apps.MainActivity;

import java.lang.ref.WeakReference;

import zb.p_2;

final class RingtoneActionHandler implements pf.a_2 {
    private final Ringtone ringtone;
    /**
     * Only the activity is held weakly. The ringtone stays strongly referenced for as long as this
     * handler does.
     */
    private final WeakReference activityRef;

    public RingtoneActionHandler(MainActivity target, Ringtone ringtone) {
        p_2.h(target, "target");
        p_2.h(ringtone, "ringtone");
        this.ringtone = ringtone;
        this.activityRef = new WeakReference(target);
    }

    @Override
    public void a() {
        // Both actions do nothing once the activity has been collected.
        MainActivity mainActivity = (MainActivity) this.activityRef.get();
        if (mainActivity == null) {
            return;
        }
        mainActivity.editRingtone(this.ringtone);
    }

    @Override
    public void b() {
        MainActivity mainActivity = (MainActivity) this.activityRef.get();
        if (mainActivity == null) {
            return;
        }
        // Request code 1 keeps this request apart from the 0 used in WeakActivityLauncher.
        androidx.core.app.b_2.p(mainActivity, PermissionHelper.getRingtonePermissions(), 1);
    }
}
