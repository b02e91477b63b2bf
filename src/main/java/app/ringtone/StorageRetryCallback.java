/*
 * Rationale callback for storage reading and writing: proceed repeats the request with code 2, and
 * a grant there makes PermissionHelper.onPermissionsResult open the audio file picker.
 */
package app.ringtone;

import com.eldaza.apps.MainActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

final class StorageRetryCallback implements PermissionRequest {
   /**
    * Weak, so a dialog answered after the activity is gone does nothing.
    */
   private final WeakReference activityRef;

   public StorageRetryCallback(MainActivity mainActivity) {
      this.activityRef = new WeakReference(mainActivity);
   }

   @Override
   public void proceed() {
      MainActivity mainActivity = (MainActivity)this.activityRef.get();
      if (mainActivity != null) {
         androidx.core.app.ActivityCompat.requestPermissions(mainActivity, PermissionHelper.getStorageReadWritePermissions(), 2);
      }
   }

   /**
    * Nothing to undo when the rationale is turned down.
    */
   @Override
   public void cancel() {
   }
}
