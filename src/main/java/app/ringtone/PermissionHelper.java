package app.ringtone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.eldaza.apps.MainActivity;

import java.util.Arrays;

import app.ringtone2.Ringtone;
import permissions.PermissionCallback;
import permissions.PermissionUtils;

/**
 * Static entry points that pair each permission group with a fixed request code.
 * onPermissionsResult dispatches on the same codes, so a code changed in one place must change in
 * both. Codes 5 to 7 go through startActivityForResult and come back via requestWriteSettings.
 */
public abstract class PermissionHelper {
   private static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
   /**
    * Holds the pending ringtone action between the request for code 1 and its result.
    * onPermissionsResult clears it after either outcome.
    */
   private static PermissionCallback ringtoneCallback;
   private static final String[] ringtonePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
   private static final String[] storageReadWritePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
   private static final String[] audioPermissions = {"android.permission.READ_MEDIA_AUDIO"};
   private static final String[] contactsPermissions = {"android.permission.READ_CONTACTS"};
   /**
    * The three WRITE_SETTINGS arrays are identical. Each belongs to one flow: A is the alarm (code
    * 5), B the notification (6) and C the ringtone (7).
    */
   private static final String[] writeSettingsPermissionsA = {"android.permission.WRITE_SETTINGS"};
   private static final String[] writeSettingsPermissionsB = {"android.permission.WRITE_SETTINGS"};
   private static final String[] writeSettingsPermissionsC = {"android.permission.WRITE_SETTINGS"};
   private static final String[] writeContactsPermissions = {"android.permission.WRITE_CONTACTS"};
   /**
    * Pending contact intent for request code 8, cleared once its result arrives.
    */
   private static PermissionCallback intentCallback;

   /**
    * Returns the shared array, not a copy, so callers must not modify it.
    */
   public static final String[] getStoragePermissions() {
      return storagePermissions;
   }

   public static final String[] getRingtonePermissions() {
      return ringtonePermissions;
   }

   public static final String[] getStorageReadWritePermissions() {
      return storageReadWritePermissions;
   }

   public static final String[] getAudioPermissions() {
      return audioPermissions;
   }

   public static final String[] getContactsPermissions() {
      return contactsPermissions;
   }

   public static final String[] getWriteContactsPermissions() {
      return writeContactsPermissions;
   }

   public static final void requestStoragePermission(MainActivity mainActivity) {
      // From API 29 the storage permission is not requested, and downloads refresh straight away.
      if (Build.VERSION.SDK_INT > 28) {
         mainActivity.refreshDownloads();
      } else if (PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
         mainActivity.refreshDownloads();
      } else if (PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
         mainActivity.showStorageRationaleNow(new WeakActivityLauncher(mainActivity));
      } else {
         androidx.core.app.ActivityCompat.requestPermissions(mainActivity, storagePermissions, 0);
      }
   }

   public static final void requestRingtonePermission(MainActivity mainActivity, Ringtone ringtone) {
      if (Build.VERSION.SDK_INT > 28) {
         mainActivity.editRingtone(ringtone);
      } else if (PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(ringtonePermissions, ringtonePermissions.length))) {
         mainActivity.editRingtone(ringtone);
      } else {
         // Stored before asking, so the handler for code 1 can finish the edit with this ringtone.
         ringtoneCallback = new RingtoneActionHandler(mainActivity, ringtone);
         if (PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(ringtonePermissions, ringtonePermissions.length))) {
            PermissionCallback permissionCallback = ringtoneCallback;
            if (permissionCallback != null) {
               mainActivity.showStorageRationaleNow(permissionCallback);
            }
         } else {
            androidx.core.app.ActivityCompat.requestPermissions(mainActivity, ringtonePermissions, 1);
         }
      }
   }

   /**
    * Called with the activity-result code after the system write-settings screen closes.
    * WRITE_SETTINGS is not granted through the runtime dialog, so Settings.System.canWrite is
    * checked as well. Codes other than 5, 6 and 7 are ignored, and a refusal does nothing further.
    */
   public static final void requestWriteSettings(MainActivity mainActivity, int requestCode) {
      String[] permissions;
      switch (requestCode) {
         case 7:
            permissions = writeSettingsPermissionsC;
            if (PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(permissions, permissions.length)) || Settings.System.canWrite(mainActivity)) {
               mainActivity.setAsRingtone();
            }
            break;
         case 6:
            permissions = writeSettingsPermissionsB;
            if (PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(permissions, permissions.length)) || Settings.System.canWrite(mainActivity)) {
               mainActivity.setAsNotification();
            }
            break;
         case 5:
            permissions = writeSettingsPermissionsA;
            if (PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(permissions, permissions.length)) || Settings.System.canWrite(mainActivity)) {
               mainActivity.setAsAlarm();
            }
            break;
      }
   }

   /**
    * requestCode must be one of the codes passed to requestPermissions here or in the retry
    * callbacks, and unknown codes are ignored. On denial, the rationale check chooses between two
    * activity handlers: one for when the rationale would no longer be shown, one for when it
    * would.
    */
   public static final void onPermissionsResult(MainActivity mainActivity, int requestCode, int[] grantResults) {
      switch (requestCode) {
         case 0:
            if (PermissionUtils.allGranted(Arrays.copyOf(grantResults, grantResults.length))) {
               mainActivity.refreshDownloads();
            } else if (!PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
               mainActivity.onStorageAccessDenied();
            } else {
               mainActivity.handleStorageDenied();
            }
            break;
         case 2:
            if (PermissionUtils.allGranted(Arrays.copyOf(grantResults, grantResults.length))) {
               mainActivity.pickAudioFile();
            } else if (!PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(storageReadWritePermissions, storageReadWritePermissions.length))) {
               mainActivity.notifyStorageDenied();
            } else {
               mainActivity.promptStorageDenied();
            }
            break;
         case 1:
            if (PermissionUtils.allGranted(Arrays.copyOf(grantResults, grantResults.length))) {
               PermissionCallback permissionCallback = ringtoneCallback;
               if (permissionCallback != null) {
                  permissionCallback.onGranted();
               }
            } else if (!PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(ringtonePermissions, ringtonePermissions.length))) {
               mainActivity.onStorageAccessDenied();
            } else {
               mainActivity.handleStorageDenied();
            }
            // Cleared whether or not the permission was granted, so a later result cannot replay
            // an old ringtone.
            ringtoneCallback = null;
            break;
         case 3:
            if (PermissionUtils.allGranted(Arrays.copyOf(grantResults, grantResults.length))) {
               mainActivity.launchAudioPicker();
            } else if (!PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(audioPermissions, audioPermissions.length))) {
               mainActivity.showStorageDeniedDialog();
            } else {
               mainActivity.displayStorageDenied();
            }
            break;
         case 4:
            if (PermissionUtils.allGranted(Arrays.copyOf(grantResults, grantResults.length))) {
               mainActivity.pickContact();
            } else if (!PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(contactsPermissions, contactsPermissions.length))) {
               mainActivity.onContactsAccessDenied();
            } else {
               mainActivity.warnStoragePermissionDenied();
            }
            break;
         case 8:
            if (PermissionUtils.allGranted(Arrays.copyOf(grantResults, grantResults.length))) {
               PermissionCallback permissionCallback = intentCallback;
               if (permissionCallback != null) {
                  permissionCallback.onGranted();
               }
            } else if (!PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(writeContactsPermissions, writeContactsPermissions.length))) {
               mainActivity.alertStorageDenied();
            } else {
               mainActivity.reportStorageDenied();
            }
            // Same rule for the pending intent.
            intentCallback = null;
            break;
      }
   }

   public static final void requestAudioPermission(MainActivity mainActivity) {
      if (PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(audioPermissions, audioPermissions.length))) {
         mainActivity.launchAudioPicker();
      } else if (PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(audioPermissions, audioPermissions.length))) {
         mainActivity.showStorageRationaleOnce(new AudioRetryCallback(mainActivity));
      } else {
         androidx.core.app.ActivityCompat.requestPermissions(mainActivity, audioPermissions, 3);
      }
   }

   /**
    * Asks for both read and write, and the result arrives under code 2. Like the other storage
    * requests, it is skipped on API 29 and above.
    */
   public static final void requestExternalStorage(MainActivity mainActivity) {
      if (Build.VERSION.SDK_INT > 28) {
         mainActivity.pickAudioFile();
      } else if (PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(storageReadWritePermissions, storageReadWritePermissions.length))) {
         mainActivity.pickAudioFile();
      } else if (PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(storageReadWritePermissions, storageReadWritePermissions.length))) {
         mainActivity.showStorageRationaleAgain(new StorageRetryCallback(mainActivity));
      } else {
         androidx.core.app.ActivityCompat.requestPermissions(mainActivity, storageReadWritePermissions, 2);
      }
   }

   public static final void requestContacts(MainActivity mainActivity) {
      if (PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(contactsPermissions, contactsPermissions.length))) {
         mainActivity.pickContact();
      } else if (PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(contactsPermissions, contactsPermissions.length))) {
         mainActivity.showStorageRationale(new ContactsRetryCallback(mainActivity));
      } else {
         androidx.core.app.ActivityCompat.requestPermissions(mainActivity, contactsPermissions, 4);
      }
   }

   /**
    * Opens the system write-settings screen for this package only when both checks fail. The
    * result returns as code 5 to requestWriteSettings, which then sets the alarm.
    */
   public static final void openWriteSettings(MainActivity mainActivity) {
      if (!PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(writeSettingsPermissionsA, writeSettingsPermissionsA.length)) && !Settings.System.canWrite(mainActivity)) {
         mainActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName())), 5);
      } else {
         mainActivity.setAsAlarm();
      }
   }

   public static final void openWriteSettings2(MainActivity mainActivity) {
      if (!PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(writeSettingsPermissionsB, writeSettingsPermissionsB.length)) && !Settings.System.canWrite(mainActivity)) {
         mainActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName())), 6);
      } else {
         mainActivity.setAsNotification();
      }
   }

   public static final void openWriteSettings3(MainActivity mainActivity) {
      if (!PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(writeSettingsPermissionsC, writeSettingsPermissionsC.length)) && !Settings.System.canWrite(mainActivity)) {
         mainActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName())), 7);
      } else {
         mainActivity.setAsRingtone();
      }
   }

   /**
    * There is no API-level bypass here, so WRITE_CONTACTS is always checked.
    */
   public static final void requestContactsIntent(MainActivity mainActivity, Intent intent) {
      if (PermissionUtils.hasPermissions(mainActivity, Arrays.copyOf(writeContactsPermissions, writeContactsPermissions.length))) {
         mainActivity.onContactPicked(intent);
      } else {
         intentCallback = new IntentRetryCallback(mainActivity, intent);
         if (PermissionUtils.shouldShowRationale(mainActivity, Arrays.copyOf(writeContactsPermissions, writeContactsPermissions.length))) {
            PermissionCallback permissionCallback = intentCallback;
            if (permissionCallback != null) {
               mainActivity.showStorageRationaleLater(permissionCallback);
            }
         } else {
            androidx.core.app.ActivityCompat.requestPermissions(mainActivity, writeContactsPermissions, 8);
         }
      }
   }
}
