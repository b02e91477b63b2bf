/*
 * Rationale callback that also carries the picked-contact Intent: proceed repeats the
 * WRITE_CONTACTS request with code 8, and PermissionHelper calls grant from its stored
 * intentCallback once code 8 comes back granted.
 */
package app.ringtone;

import android.content.Intent;

import com.eldaza.apps.MainActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;

final class IntentRetryCallback implements GrantableRequest {
   private final Intent intent;
   /**
    * Weak, so grant and proceed do nothing once the activity is gone.
    */
   private final WeakReference activityRef;

   public IntentRetryCallback(MainActivity mainActivity, Intent intent) {
      this.intent = intent;
      this.activityRef = new WeakReference(mainActivity);
   }

   @Override
   public void grant() {
      MainActivity mainActivity = (MainActivity)this.activityRef.get();
      if (mainActivity != null) {
         // Replays the Intent saved before the permission request, so the contact choice survives
         // the round trip.
         mainActivity.onContactPicked(this.intent);
      }
   }

   @Override
   public void proceed() {
      MainActivity mainActivity = (MainActivity)this.activityRef.get();
      if (mainActivity != null) {
         androidx.core.app.ActivityCompat.requestPermissions(mainActivity, PermissionHelper.getWriteContactsPermissions(), 8);
      }
   }

   /**
    * Nothing to undo when the rationale is turned down.
    */
   @Override
   public void cancel() {
   }
}
