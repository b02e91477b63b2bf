/*
 * Checks each action of the options screen against its real effects: the system's default
 * ringtone, notification and alarm URIs, a contact's CUSTOM_RINGTONE column, the toast shown and
 * the activities started. played() reads a URI back through the content resolver, and each test
 * compares those bytes with raw sound1, so a default passes only if it points at a byte-equal
 * copy. The write-settings grant is switched through its app-op mode. Contact picks are answered
 * with receiveResult on the ACTION_PICK intent that pickerFrom takes off the started-activity
 * queue.
 */
package com.eldaza.apps

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Process
import android.provider.ContactsContract.Contacts
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.eldaza.apps.UiTestSupport.freshApp
import com.eldaza.apps.UiTestSupport.idleUntil
import com.eldaza.apps.UiTestSupport.shownText
import com.eldaza.apps.UiTestSupport.tap
import com.eldaza.apps.UiTestSupport.texts
import app.ringtones.player.RingtoneCategory
import com.lannolin.messagetonesfreedownload.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The options screen of a bundled ringtone: set it as the phone's ringtone, notification or alarm sound, or a contact's ringtone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RingtoneOptionsTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val title = app.resources.getStringArray(R.array.sound_names)[0]
    /**
     * The bytes of the first bundled sound: every copy that is set must match them exactly.
     */
    private val sound = app.resources.openRawResource(R.raw.sound1).use { it.readBytes() }
    /**
     * Installed again for each test, so that file() resolves the copies made in this run.
     */
    private lateinit var library: MediaLibraryStandIn

    @Before
    fun setUp() {
        freshApp()
        library = MediaLibraryStandIn.install()
    }

    /** Opens the first ringtone's options from the list and waits for its copies. */
    private fun options(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { texts(main).contains(title) })
        tap(main, title)
        assertTrue("options: ${texts(main)}", idleUntil {
            texts(main).contains(app.getString(R.string.set_as_ringtone)) &&
                main.mainViewModel.selectedRingtone.value?.locationFileSystemAlarm?.isNotEmpty() == true
        })
        return main
    }

    /** The user's write-settings grant for the app, an app op that the system's settings screen switches. */
    private fun writeSettings(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)

    /**
     * Null while no default of that type has been set, and the tests read that null as "nothing
     * was changed".
     */
    private fun default(type: Int): Uri? = RingtoneManager.getActualDefaultRingtoneUri(app, type)

    /**
     * Both !! throw if the URI is null or no stream opens, so a missing default fails the test
     * instead of being compared.
     */
    private fun played(uri: Uri?) = app.contentResolver.openInputStream(uri!!)!!.use { it.readBytes() }

    @Test
    fun setAsRingtoneMakesAPlayableCopyTheDefaultRingtone() {
        val main = options()
        tap(main, app.getString(R.string.set_as_ringtone))
        assertArrayEquals(sound, played(default(RingtoneManager.TYPE_RINGTONE)))
        // The R.string.complete toast is the sign of success for the ringtone, notification and
        // contact actions.
        assertEquals(app.getString(R.string.complete), ShadowToast.getTextOfLatestToast())
        // Writes the drawn window to target/screenshots/options.png.
        UiTestSupport.screenshot(main, "options")
    }

    @Test
    fun setAsNotificationAndAsAlarmMakeTheirCopiesTheDefaults() {
        val main = options()
        tap(main, app.getString(R.string.set_as_notification))
        assertArrayEquals(sound, played(default(RingtoneManager.TYPE_NOTIFICATION)))
        assertEquals(app.getString(R.string.complete), ShadowToast.getTextOfLatestToast())
        tap(main, app.getString(R.string.set_as_alarm))
        assertArrayEquals(sound, played(default(RingtoneManager.TYPE_ALARM)))
        // The alarm action confirms with its own toast, not R.string.complete.
        assertEquals(app.getString(R.string.sound_added_to_alarm_list), ShadowToast.getTextOfLatestToast())
        // Setting the notification and alarm sounds leaves the ringtone default untouched.
        assertNull(default(RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun withoutWriteSettingsTheSystemScreenOpensAndTheActionIsAppliedOnReturnWithAccess() {
        writeSettings(AppOpsManager.MODE_ERRORED)
        val main = options()
        tap(main, app.getString(R.string.set_as_ringtone))
        val settings = shadowOf(main).nextStartedActivity
        // The settings intent is aimed at this app through a "package:" data URI, and the default
        // stays unset until the user comes back.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        assertNull(default(RingtoneManager.TYPE_RINGTONE))

        // The grant is given first and the result delivered after it: the action that was held
        // back is then applied on return.
        writeSettings(AppOpsManager.MODE_ALLOWED)
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null)
        assertArrayEquals(sound, played(default(RingtoneManager.TYPE_RINGTONE)))
        assertEquals(app.getString(R.string.complete), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCopyThatCannotBeOpenedShowsTheApplyErrorAndChangesNothing() {
        val main = options()
        // Deleting the ringtone copy's file makes it impossible to open when the action runs.
        library.file(Uri.parse(main.mainViewModel.selectedRingtone.value!!.locationFileSystemRingtone)).delete()
        tap(main, app.getString(R.string.set_as_ringtone))
        assertEquals(app.getString(R.string.error_msg), ShadowToast.getTextOfLatestToast())
        assertNull(default(RingtoneManager.TYPE_RINGTONE))
        // A failed copy opens no settings screen either.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    private fun contactRingtone(): String? =
        app.contentResolver.query(ContactsStandIn.CONTACT, arrayOf(Contacts.CUSTOM_RINGTONE), null, null, null)!!
            .use { it.moveToFirst(); it.getString(it.getColumnIndexOrThrow(Contacts.CUSTOM_RINGTONE)) }

    /** Taps "contact's ringtone" with contact access and returns the picker the app opened. */
    private fun pickerFrom(main: MainActivity): Intent {
        // With both contact permissions granted, the tap goes straight to the picker, with no
        // request and no snackbar.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS)
        tap(main, app.getString(R.string.set_as_contact_ringtone))
        val picker = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, picker.action)
        assertEquals(Contacts.CONTENT_TYPE, picker.type)
        return picker
    }

    @Test
    fun pickingAContactGivesItTheRingtonesCopy() {
        ContactsStandIn.install()
        val main = options()
        shadowOf(main).receiveResult(pickerFrom(main), Activity.RESULT_OK, Intent().setData(ContactsStandIn.CONTACT))
        // The contact gets the ringtone copy's location string, not the alarm copy's.
        assertEquals(main.mainViewModel.selectedRingtone.value!!.locationFileSystemRingtone, contactRingtone())
        assertArrayEquals(sound, played(Uri.parse(contactRingtone())))
        assertEquals(app.getString(R.string.complete), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPickWithNoContactShowsTheErrorAndACancelledPickLeavesNothingPending() {
        ContactsStandIn.install()
        val main = options()
        // An OK result with no contact URI shows the error toast and writes nothing.
        shadowOf(main).receiveResult(pickerFrom(main), Activity.RESULT_OK, Intent())
        assertEquals(app.getString(R.string.error_msg), ShadowToast.getTextOfLatestToast())
        assertNull(contactRingtone())

        shadowOf(main).receiveResult(pickerFrom(main), Activity.RESULT_CANCELED, null)
        // After a cancelled pick, the view model's category is back to NONE, so no action waits
        // for a later result.
        assertEquals(RingtoneCategory.NONE, main.mainViewModel.category)
        assertNull(contactRingtone())
    }

    @Test
    fun deniedContactAccessShowsTheSnackbarAndOpensNoPicker() {
        val main = options()
        tap(main, app.getString(R.string.set_as_contact_ringtone))
        val asked = shadowOf(main).lastRequestedPermission
        // The denial is delivered for the exact request code and permissions that the tap asked
        // for.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(idleUntil { shownText(main).contains(app.getString(R.string.permission_storage_denied)) })
        // Drains every started intent and checks that none of them is a contact picker.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.action == Intent.ACTION_PICK })
    }

    @Test
    fun theRationaleSnackbarsOkAsksForContactAccess() {
        val main = options()
        // With a rationale due, the tap shows the snackbar first instead of asking for the
        // permission.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS, true)
        tap(main, app.getString(R.string.set_as_contact_ringtone))
        assertTrue(idleUntil { shownText(main).contains(app.getString(R.string.permission_storage_rationale)) })
        // No permission is requested until the snackbar's OK is tapped.
        assertNull(shadowOf(main).lastRequestedPermission)
        // The snackbar's action button is found by Material's view id, since the snackbar lives in
        // the view tree and not in Compose semantics.
        main.window.decorView.findViewById<android.view.View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        assertArrayEquals(arrayOf(android.Manifest.permission.READ_CONTACTS), shadowOf(main).lastRequestedPermission.requestedPermissions)
    }
}
