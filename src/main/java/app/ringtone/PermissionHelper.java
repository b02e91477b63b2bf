/*
 * Routes each permission-gated user action through one of two paths. Runtime permissions follow
 * check, then rationale dialog, then system request with a fixed code; the system answer comes
 * back to onPermissionsResult, which continues the action, or reports a denial or a
 * never-ask-again state. The ringtone edit (code 1) and the picked contact (code 8) need data from
 * the moment of the request, so it is kept in the static ringtoneCallback and intentCallback slots
 * until the result arrives, then cleared. WRITE_SETTINGS instead opens the system settings screen
 * and is checked again in onWriteSettingsResult.
 */
package app.ringtone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.eldaza.apps.MainActivity;

import java.util.Arrays;

import app.ringtone2.Ringtone;
import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Static entry points that pair each permission group with a fixed request code.
 * onPermissionsResult dispatches on the same codes, so a code changed in one place must change in
 * both. Codes 5 to 7 go through startActivityForResult and come back via onWriteSettingsResult.
 */
public abstract class PermissionHelper {
   /**
    * Used with code 0 by requestStoragePermission.
    */
   private static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
   /**
    * Pending ringtone edit between the request and the code 1 result; one slot only, so a second
    * request before the result replaces the first.
    */
   private static GrantableRequest ringtoneCallback;
   private static final String[] ringtonePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
   /**
    * Used with code 2 by requestExternalStorage and StorageRetryCallback.
    */
   private static final String[] storageReadWritePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
   /**
    * Used with code 3 by requestAudioPermission and AudioRetryCallback.
    */
   private static final String[] audioPermissions = {"android.permission.READ_MEDIA_AUDIO"};
   /**
    * Used with code 4 by requestContacts and ContactsRetryCallback.
    */
   private static final String[] contactsPermissions = {"android.permission.READ_CONTACTS"};
   /**
    * The three WRITE_SETTINGS arrays are identical. Each belongs to one flow: the alarm (code 5),
    * the notification (6) and the ringtone (7).
    */
   private static final String[] alarmWriteSettingsPermissions = {"android.permission.WRITE_SETTINGS"};
   private static final String[] notificationWriteSettingsPermissions = {"android.permission.WRITE_SETTINGS"};
   private static final String[] ringtoneWriteSettingsPermissions = {"android.permission.WRITE_SETTINGS"};
   /**
    * Used with code 8 by requestContactsIntent and IntentRetryCallback.
    */
   private static final String[] writeContactsPermissions = {"android.permission.WRITE_CONTACTS"};
   /**
    * Pending picked-contact Intent between the request and the code 8 result; cleared after that
    * result whatever the outcome.
    */
   private static GrantableRequest intentCallback;

   /**
    * The getters return the shared arrays themselves, not copies, so writing into one changes what
    * every later request asks for.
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
      // From API level 29 up no check is made and downloads refresh at once; below that the flow
      // is grant, then rationale, then a request with code 0.
      if (Build.VERSION.SDK_INT > 28) {
         mainActivity.refreshDownloads();
      } else if (PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
         mainActivity.refreshDownloads();
      } else if (PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
         // Code 0 needs no stored callback: its grant only refreshes the download list, which
         // onPermissionsResult can do on its own.
         mainActivity.showRingtoneRationale(new WeakActivityLauncher(mainActivity));
      } else {
         androidx.core.app.ActivityCompat.requestPermissions(mainActivity, storagePermissions, 0);
      }
   }

   public static final void requestRingtonePermission(MainActivity mainActivity, Ringtone ringtone) {
      if (Build.VERSION.SDK_INT > 28) {
         mainActivity.editRingtone(ringtone);
      } else if (PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(ringtonePermissions, ringtonePermissions.length))) {
         mainActivity.editRingtone(ringtone);
      } else {
         // Stored before the rationale branch so that both the dialog path and the direct request
         // reach the same ringtone when code 1 returns.
         ringtoneCallback = new RingtoneActionHandler(mainActivity, ringtone);
         if (PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(ringtonePermissions, ringtonePermissions.length))) {
            if (ringtoneCallback != null) {
               mainActivity.showRingtoneRationale(ringtoneCallback);
            }
         } else {
            androidx.core.app.ActivityCompat.requestPermissions(mainActivity, ringtonePermissions, 1);
         }
      }
   }

   /**
    * The activity's result code is not read; the permission is checked again, so a user who leaves
    * the settings screen without allowing it gets no action and no message. Codes other than 5, 6
    * and 7 do nothing.
    */
   public static final void onWriteSettingsResult(MainActivity mainActivity, int requestCode) {
      String[] permissions;
      switch (requestCode) {
         case 7:
            permissions = ringtoneWriteSettingsPermissions;
            // Either check is enough: the runtime grant or the system's write-settings switch for
            // this app.
            if (PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(permissions, permissions.length)) || Settings.System.canWrite(mainActivity)) {
               mainActivity.setAsRingtone();
            }
            break;
         case 6:
            permissions = notificationWriteSettingsPermissions;
            if (PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(permissions, permissions.length)) || Settings.System.canWrite(mainActivity)) {
               mainActivity.setAsNotification();
            }
            break;
         case 5:
            permissions = alarmWriteSettingsPermissions;
            if (PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(permissions, permissions.length)) || Settings.System.canWrite(mainActivity)) {
               mainActivity.setAsAlarm();
            }
            break;
      }
   }

   /**
    * Every case has the same shape: all grants pass, then the action continues; denied while the
    * system would still show a rationale, then the plain denial handler; denied with no rationale
    * left, which the library treats as never ask again, then that handler. Codes 5 to 7 and
    * unknown codes fall through untouched.
    */
   public static final void onPermissionsResult(MainActivity mainActivity, int requestCode, int[] grantResults) {
      switch (requestCode) {
         case 0:
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
               mainActivity.refreshDownloads();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
               mainActivity.onRingtoneNeverAskAgain();
            } else {
               mainActivity.onRingtonePermissionDenied();
            }
            break;
         case 2:
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
               mainActivity.pickAudioFile();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(storageReadWritePermissions, storageReadWritePermissions.length))) {
               mainActivity.onStorageNeverAskAgain();
            } else {
               mainActivity.onStoragePermissionDenied();
            }
            break;
         case 1:
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
               // Only a request made through requestRingtonePermission sets this, so a code 1
               // result without one is ignored.
               if (ringtoneCallback != null) {
                  ringtoneCallback.grant();
               }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(ringtonePermissions, ringtonePermissions.length))) {
               mainActivity.onRingtoneNeverAskAgain();
            } else {
               mainActivity.onRingtonePermissionDenied();
            }
            // Cleared on grant and on denial alike, so a later code 1 result cannot replay an old
            // ringtone.
            ringtoneCallback = null;
            break;
         case 3:
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
               mainActivity.launchAudioPicker();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(audioPermissions, audioPermissions.length))) {
               mainActivity.onAudioNeverAskAgain();
            } else {
               mainActivity.onAudioPermissionDenied();
            }
            break;
         case 4:
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
               mainActivity.pickContact();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(contactsPermissions, contactsPermissions.length))) {
               mainActivity.onContactRingtoneNeverAskAgain();
            } else {
               mainActivity.onContactRingtonePermissionDenied();
            }
            break;
         case 8:
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
               if (intentCallback != null) {
                  intentCallback.grant();
               }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(writeContactsPermissions, writeContactsPermissions.length))) {
               mainActivity.onContactPickNeverAskAgain();
            } else {
               mainActivity.onContactPickPermissionDenied();
            }
            intentCallback = null;
            break;
      }
   }

   /**
    * Unlike the storage paths there is no API level shortcut here; the check always runs.
    */
   public static final void requestAudioPermission(MainActivity mainActivity) {
      if (PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(audioPermissions, audioPermissions.length))) {
         mainActivity.launchAudioPicker();
      } else if (PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(audioPermissions, audioPermissions.length))) {
         // If the user agrees, AudioRetryCallback repeats the request with code 3 and the result
         // arrives at onPermissionsResult.
         mainActivity.showAudioRationale(new AudioRetryCallback(mainActivity));
      } else {
         androidx.core.app.ActivityCompat.requestPermissions(mainActivity, audioPermissions, 3);
      }
   }

   public static final void requestExternalStorage(MainActivity mainActivity) {
      // Same API level 29 shortcut as requestStoragePermission, but for reading and writing
      // storage with code 2.
      if (Build.VERSION.SDK_INT > 28) {
         mainActivity.pickAudioFile();
      } else if (PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(storageReadWritePermissions, storageReadWritePermissions.length))) {
         mainActivity.pickAudioFile();
      } else if (PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(storageReadWritePermissions, storageReadWritePermissions.length))) {
         mainActivity.showStorageRationale(new StorageRetryCallback(mainActivity));
      } else {
         androidx.core.app.ActivityCompat.requestPermissions(mainActivity, storageReadWritePermissions, 2);
      }
   }

   public static final void requestContacts(MainActivity mainActivity) {
      if (PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(contactsPermissions, contactsPermissions.length))) {
         mainActivity.pickContact();
      } else if (PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(contactsPermissions, contactsPermissions.length))) {
         // The callback repeats the request with code 4, which leads to pickContact on grant.
         mainActivity.showContactRingtoneRationale(new ContactsRetryCallback(mainActivity));
      } else {
         androidx.core.app.ActivityCompat.requestPermissions(mainActivity, contactsPermissions, 4);
      }
   }

   /**
    * Opens the system write-settings screen for this package only when both checks fail. The
    * result returns as code 5 to onWriteSettingsResult, which then sets the alarm.
    */
   public static final void openAlarmWriteSettings(MainActivity mainActivity) {
      if (!PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(alarmWriteSettingsPermissions, alarmWriteSettingsPermissions.length)) && !Settings.System.canWrite(mainActivity)) {
         // The package URI opens the write-settings page for this app alone rather than the
         // general list.
         mainActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName())), 5);
      } else {
         mainActivity.setAsAlarm();
      }
   }

   /**
    * Same flow as the alarm variant, with code 6 and setAsNotification.
    */
   public static final void openNotificationWriteSettings(MainActivity mainActivity) {
      if (!PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(notificationWriteSettingsPermissions, notificationWriteSettingsPermissions.length)) && !Settings.System.canWrite(mainActivity)) {
         mainActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName())), 6);
      } else {
         mainActivity.setAsNotification();
      }
   }

   /**
    * Same flow as the alarm variant, with code 7 and setAsRingtone.
    */
   public static final void openRingtoneWriteSettings(MainActivity mainActivity) {
      if (!PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(ringtoneWriteSettingsPermissions, ringtoneWriteSettingsPermissions.length)) && !Settings.System.canWrite(mainActivity)) {
         mainActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName())), 7);
      } else {
         mainActivity.setAsRingtone();
      }
   }

   public static final void requestContactsIntent(MainActivity mainActivity, Intent intent) {
      // With WRITE_CONTACTS already granted, the Intent goes straight through and no callback is
      // stored.
      if (PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(writeContactsPermissions, writeContactsPermissions.length))) {
         mainActivity.onContactPicked(intent);
      } else {
         // Stored before the rationale branch, as for ringtones, so a granted code 8 result can
         // call grant and pass this Intent on to onContactPicked.
         intentCallback = new IntentRetryCallback(mainActivity, intent);
         if (PermissionUtils.shouldShowRequestPermissionRationale(mainActivity, Arrays.copyOf(writeContactsPermissions, writeContactsPermissions.length))) {
            if (intentCallback != null) {
               mainActivity.showContactPickRationale(intentCallback);
            }
         } else {
            androidx.core.app.ActivityCompat.requestPermissions(mainActivity, writeContactsPermissions, 8);
         }
      }
   }

   /**
    * Tells the user that the selected ringtone's file for the chosen action can't be opened.
    */
   public static final void showApplyError(MainActivity mainActivity) {
      mainActivity.showError(new Exception("The ringtone's file for this action can't be opened"));
   }
}
