/*
 * Hosts the Compose UI and carries out what the user chooses for the selected sound: importing an
 * mp3, setting it as ringtone, notification, alarm or contact ringtone, scheduling a timer, or
 * opening the widget and edit screens. onUserAction stores the chosen category on the shared
 * SharedViewModel and checks, through canApplyRingtone, that the matching file can be opened. It
 * then starts the first step for that category, usually a settings screen or permission request
 * through PermissionHelper. Activity and permission results come back through onActivityResult and
 * onRequestPermissionsResult, and applyPendingAction replays the stored category. Successful paths
 * end in onRingtoneSet, which resets the category to NONE and may show the rate dialog.
 */
package com.eldaza.apps

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.OpenableColumns
import android.util.Log
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.eldaza.apps.data.RingtonesDB
import com.lannolin.messagetonesfreedownload.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.ringtone.PermissionHelper
import app.ads.BackNavCounter
import app.ads.MediaStoreHelper
import app.ringtone2.Ringtone
import app.ringtone2.RingtoneDao
import app.ringtone2.RingtoneUtils
import app.ringtones.player.PlayerViewModel
import app.ringtones.player.PlayerViewModelFactory
import app.ringtones.player.RingtoneCategory
import app.ringtones.player.SharedViewModel
import theme.MyApplicationTheme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import permissions.dispatcher.PermissionRequest

import java.io.File
import java.util.Date

class MainActivity : ComponentActivity() {

    /**
     * Taken from the database singleton while the activity object is built, so
     * BaseApplication.application must already be set by then.
     */
    val ringtoneDao: RingtoneDao = RingtonesDB.getInstance(BaseApplication.application).getRingtoneDao()
    /**
     * Assigned in onCreate; calling refreshDownloads before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadViewModel: PlayerViewModel

    /**
     * Created lazily on first access and kept across configuration changes; the
     * SavedStateViewModelFactory with this activity as owner gives it saved-state support.
     */
    val mainViewModel: SharedViewModel by viewModels {
        SavedStateViewModelFactory(application, this@MainActivity)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; a cancelled pick delivers null, which importUploadedFile ignores.
     */
    private val audioPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        importUploadedFile(uri)
    }

    /**
     * The "audio/mpeg" type asks the content picker to offer mp3 files only.
     */
    fun pickAudioFile() {
        audioPickerLauncher.launch("audio/mpeg")
    }

    fun launchAudioPicker() {
        audioPickerLauncher.launch("audio/mpeg")
    }


    /**
     * Copies the picked file into filesDir and passes a Ringtone pointing at that copy to
     * PermissionHelper.requestRingtonePermission; any failure in creating or copying the file goes
     * to showError.
     */
    private fun importUploadedFile(uri: Uri?) {
        uri?.let {
            try {
                // Copy the picked file into internal storage, under a name of its own, so an
                // earlier import keeps its sound
                val fileName = "user_uploaded_file"
                val destFile = File.createTempFile(fileName, ".mp3", filesDir)

                // openInputStream may return null, in which case nothing is copied and the
                // ringtone is still saved with the path of the new, empty file.
                contentResolver.openInputStream(it)?.use { inputStream ->
                    destFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }

                // Taken from the source URI, not the copy, so the ringtone keeps the user's file
                // name rather than the temp name.
                val displayName = getDisplayNameFromUri(uri)

                val savedUri = Uri.fromFile(destFile).toString()

                // The fifth and ninth arguments are the original and file-system locations, as in
                // the edit branch below; both get the same file URI, so editRingtone's blank check
                // passes for imported files.
                PermissionHelper.requestRingtonePermission(this, Ringtone(
                    0, displayName, "", 0,
                    Uri.fromFile(destFile).toString(), // Original URI as fileURI format
                    "", "", "",
                    savedUri, false, false  // Filesystem URI for internal access
                ))
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    /**
     * Falls back to "TopMobileRingtone" when the query returns no cursor or any read fails; a read
     * failure is also sent to Crashlytics. For example "My Song.v2.mp3" becomes "My Song", because
     * only text before the first dot is kept, and a name without a dot is kept whole.
     */
    private fun getDisplayNameFromUri(uri: Uri): String {
        var name = "TopMobileRingtone"
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            try {
                // If the cursor is empty, the reads below throw, the catch records it, and the
                // default name stays.
                cursor.moveToFirst()
                val index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                name = cursor.getString(index).substringBefore('.')
            } catch (e: Exception){
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                cursor.close()
            }
        }
        return name
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash screen library needs installSplashScreen before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        val playerViewModelFactory = PlayerViewModelFactory(this, mainViewModel)
        // The list's PlayerViewModel is built with a factory that receives mainViewModel, so both share
        // state; this must run after super.onCreate and before setContent reads it.
        downloadViewModel = ViewModelProvider(this, playerViewModelFactory)[PlayerViewModel::class.java]

        // The UI gets these activity methods as function references, so exit, FAB taps, category
        // choices and timer starts all call back into this activity.
        setContent {
            MyApplicationTheme (false, false){
                MainRingtoneApp(
                    ::exitFromApp,
                    mainViewModel,
                    downloadViewModel,
                    ::onFABClick,
                    ::onUserAction,
                    ::startTimer
                )
            }
        }
    }

    private fun onFABClick() {
        // On API 33+ the audio permission (READ_MEDIA_AUDIO) is requested; older versions fall
        // back to the legacy storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            PermissionHelper.requestAudioPermission(this)

        } else {

            PermissionHelper.requestExternalStorage(this)
        }
    }

    /**
     * Delegates to the list's PlayerViewModel, so it is valid only after onCreate.
     */
    fun refreshDownloads() {
        downloadViewModel.refresh()
    }

    /**
     * Clears the back-navigation counter and the application's ad state before finishing the
     * activity.
     */
    private fun exitFromApp() {
        BackNavCounter.reset()
        BaseApplication.application.resetAdState()
        finish()
    }

    /**
     * Does nothing but report an error unless both locations are non-blank. Otherwise the ringtone
     * is stored on BackNavCounter before navigating; with no navController set, nothing navigates.
     */
    fun editRingtone(ringtone: Ringtone) {
        if (ringtone.locationFileSystem.isBlank() || ringtone.locationOriginal.isBlank()) {
            showError(Exception("locationFileSystem or locationOriginal is blank!"))
            return
        }

        BackNavCounter.setRingtoneToEdit(ringtone)
        mainViewModel.navController?.navigate("EDIT_RINGTONE")
    }

    /**
     * The shared error path: stack trace to the log, a generic toast to the user, and a non-fatal
     * report to Crashlytics.
     */
    fun showError(exception: Throwable) {
        exception.printStackTrace()

        Toast.makeText(this, resources.getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    /**
     * All ten denied and never-ask callbacks below show the same storage-denied snackbar,
     * whichever permission was refused.
     */
    fun onRingtonePermissionDenied() {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_denied, this)
    }

    fun onRingtoneNeverAskAgain() {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_denied, this)
    }

    fun onContactRingtonePermissionDenied() {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_denied, this)
    }

    fun onContactRingtoneNeverAskAgain() {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_denied, this)
    }

    fun onAudioPermissionDenied() {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_denied, this)
    }

    fun onAudioNeverAskAgain() {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_denied, this)
    }

    fun onStoragePermissionDenied() {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_denied, this)
    }

    fun onStorageNeverAskAgain() {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_denied, this)
    }

    fun onContactPickPermissionDenied() {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_denied, this)
    }

    fun onContactPickNeverAskAgain() {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_denied, this)
    }

    /**
     * The five rationale callbacks share one snackbar; the permission request continues only when
     * its action runs request.proceed().
     */
    fun showRingtoneRationale(request: PermissionRequest) {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_rationale, this) { request.proceed() }
    }

    fun showContactRingtoneRationale(request: PermissionRequest) {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_rationale, this) { request.proceed() }
    }

    fun showAudioRationale(request: PermissionRequest) {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_rationale, this) { request.proceed() }
    }

    fun showStorageRationale(request: PermissionRequest) {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_rationale, this) { request.proceed() }
    }

    fun showContactPickRationale(request: PermissionRequest) {
        MediaStoreHelper.showSnackbar(R.string.permission_storage_rationale, this) { request.proceed() }
    }

    /**
     * The category is stored before anything else because canApplyRingtone reads it and
     * applyPendingAction replays it after a permission or settings result. Each branch runs the
     * same file check, then that category's first step; NONE returns at once.
     */
    fun onUserAction(userAction: RingtoneCategory) {
        mainViewModel.category = userAction

        when (userAction) {
            RingtoneCategory.RINGTONE -> {
                if (canApplyRingtone()){
                    PermissionHelper.openRingtoneWriteSettings(this)
                }
            }
            RingtoneCategory.CONTACT_RINGTONE -> {
                if (canApplyRingtone()){
                    PermissionHelper.requestContacts(this)
                }
            }
            RingtoneCategory.NOTIFICATION -> {
                if (canApplyRingtone()){
                    PermissionHelper.openNotificationWriteSettings(this)
                }
            }
            RingtoneCategory.ALARM -> {
                if (canApplyRingtone()){
                    PermissionHelper.openAlarmWriteSettings(this)
                }
            }
            RingtoneCategory.TIMER -> {
                if (canApplyRingtone()){
                    mainViewModel.navController?.navigate("SET_TIMER_DIALOG")
                }
            }
            RingtoneCategory.WIDGET -> {
                if (canApplyRingtone()){
                    mainViewModel.navController?.navigate("WIDGET_DIALOG")
                }
            }
            RingtoneCategory.EDIT_RINGTONE -> {
                if (canApplyRingtone()) {
                    // canApplyRingtone has just confirmed that selectedRingtone is non-null. Only
                    // its name and two locations go into the new Ringtone, whose numeric first
                    // field is 0.
                    editRingtone(
                        Ringtone(
                            0, mainViewModel.selectedRingtone.value?.fileName ?: "MP3 Ringtones", "", 0,
                            mainViewModel.selectedRingtone.value!!.locationOriginal, "", "", "", // original
                            mainViewModel.selectedRingtone.value!!.locationFileSystem, false, false // filesystem
                        )
                    )
                }
            }
            RingtoneCategory.NONE -> return

        }
    }

    /**
     * Returns true only when a ringtone is selected and canOpenUri succeeds on the location for
     * the current category. Each failure shows exactly one message: the apply error when the file
     * check fails or the category is NONE, and the generic error when nothing is selected. For
     * example, with category NOTIFICATION, only locationFileSystemNotification is tested.
     */
    private fun canApplyRingtone(): Boolean {
        val ringtone = mainViewModel.selectedRingtone.value
        if (ringtone != null) {
            // Each category is checked against its own copy of the file: ringtone and contact
            // ringtone share locationFileSystemRingtone, timer and alarm share locationFileSystemAlarm, and widget and
            // edit use the internal file.
            val isSuccess = when (mainViewModel.category) {
                RingtoneCategory.RINGTONE,
                RingtoneCategory.CONTACT_RINGTONE -> {
                    RingtoneUtils.canOpenUri(ringtone, ringtone.locationFileSystemRingtone.toUri(), this)
                }
                RingtoneCategory.NOTIFICATION -> {
                    RingtoneUtils.canOpenUri(ringtone, ringtone.locationFileSystemNotification.toUri(), this)
                }
                RingtoneCategory.WIDGET,
                RingtoneCategory.EDIT_RINGTONE -> {
                    RingtoneUtils.canOpenUri(ringtone, ringtone.locationFileSystem.toUri(), this)
                }

                RingtoneCategory.TIMER,
                RingtoneCategory.ALARM -> {
                    RingtoneUtils.canOpenUri(ringtone, ringtone.locationFileSystemAlarm.toUri(), this)
                }

                RingtoneCategory.NONE -> false

            }

            if (isSuccess){
                return true
            } else {
                PermissionHelper.showApplyError(this)
            }
        } else {
            showError(Exception("Can be used: ringtone is null"))
        }
        return false
    }

    /**
     * Runs the same per-category step as onUserAction but skips the file check. It runs from
     * onActivityResult once the exact-alarm screen returns with the permission granted.
     */
    fun applyPendingAction() {


        when (mainViewModel.category) {
            RingtoneCategory.RINGTONE -> PermissionHelper.openRingtoneWriteSettings(this)
            RingtoneCategory.CONTACT_RINGTONE -> PermissionHelper.requestContacts(this)
            RingtoneCategory.NOTIFICATION -> PermissionHelper.openNotificationWriteSettings(this)
            RingtoneCategory.ALARM -> PermissionHelper.openAlarmWriteSettings(this)
            RingtoneCategory.TIMER -> {
                mainViewModel.navController?.navigate("SET_TIMER_DIALOG")
            }
            RingtoneCategory.WIDGET -> {
                mainViewModel.navController?.navigate("WIDGET_DIALOG")
            }
            RingtoneCategory.EDIT_RINGTONE -> {
                editRingtone(
                    Ringtone(
                        0, mainViewModel.selectedRingtone.value?.fileName ?: "MP3 Ringtones", "", 0,
                        mainViewModel.selectedRingtone.value!!.locationOriginal, "", "", "", // original
                        mainViewModel.selectedRingtone.value!!.locationFileSystem, false, false // filesystem
                    )
                )
            }
            RingtoneCategory.NONE -> return
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every activity result goes to PermissionHelper first, before the codes handled here.
        PermissionHelper.onWriteSettingsResult(this, requestCode)

        when (requestCode) {
            // Contact picker
            1001 -> {
                // A cancelled pick clears the category, so a later replay does not act on this
                // stale choice.
                if (resultCode == RESULT_OK) {
                    PermissionHelper.requestContactsIntent(this, data)
                } else {
                    mainViewModel.category = RingtoneCategory.NONE
                }
            }

            // Exact alarm permission screen
            1002 -> {
                // canScheduleExactAlarms exists from API 31, so on older versions this result code
                // does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    val alarmManager = MediaStoreHelper.getAlarmManager(this)
                    if (alarmManager.canScheduleExactAlarms()) {
                        // If the user came back without granting, nothing runs and the category
                        // stays as it was.
                        applyPendingAction()
                    }
                }
            }
        }


    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Permission results are routed to PermissionHelper, which decides by request code which
        // denied, never-ask or apply callback to call.
        PermissionHelper.onPermissionsResult(this, requestCode, grantResults)

    }

    /**
     * Sets the system default phone ringtone to locationFileSystemRingtone.
     * setActualDefaultRingtoneUri needs the write-settings permission; a SecurityException or
     * other failure is caught and reported through showError.
     */
    fun setAsRingtone() {
        val location = mainViewModel.selectedRingtone.value?.locationFileSystemRingtone
        val ringtoneUri: Uri? = Uri.parse(location)
        if (ringtoneUri != null) {
            try {
                RingtoneManager.setActualDefaultRingtoneUri(
                    BaseApplication.application,
                    RingtoneManager.TYPE_RINGTONE,
                    ringtoneUri
                )
                onRingtoneSet()
            } catch (e: Exception) {
                showError(e)
            }
        } else {
            showError(Exception("ringtoneUri was null, ringtone location filesystem: $location"))
        }
    }

    /**
     * On API 31+ without exact-alarm permission, shows a snackbar whose action opens the system
     * screen with code 1002 and returns. onActivityResult then calls applyPendingAction, which for
     * TIMER reopens SET_TIMER_DIALOG so the user can start again.
     */
    fun startTimer(seconds: Int) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = MediaStoreHelper.getAlarmManager(this)
            if (!alarmManager.canScheduleExactAlarms()) {

                MediaStoreHelper.showSnackbar(R.string.permission_storage_rationale, this) {
                    val intent = Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                        Uri.parse("package:$packageName"))
                    startActivityForResult(intent, 1002)
                }

                // Terminate here since we already show exact alarm permission dialog.
                return
            }
        }

        val location: String? = mainViewModel.selectedRingtone.value?.locationFileSystemAlarm
        // Zero seconds is accepted and fires at once, negative values are rejected, and a null or
        // empty alarm location is reported as an error.
        if (seconds > -1 && location != null && location != "") {
            Log.d("appdebug", "Start timer in $seconds sec")
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            // The alarm delivers a broadcast to MediaPlayerReceiver carrying the action name and
            // the sound location as a string extra.
            val serviceIntent = Intent(this, MediaPlayerReceiver::class.java).apply {
                action = "actionPlayTimer"
                putExtra("extraRingtoneUri", location)
            }
            // Wall-clock time, matching RTC_WAKEUP; for example seconds = 90 gives now + 90000 ms.
            val timeInMillis = System.currentTimeMillis() + seconds*1000
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                timeInMillis,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The fixed request code 200 with FLAG_UPDATE_CURRENT yields the same
                    // PendingIntent each time, so a new timer replaces the earlier one and its
                    // extra. API 31+ requires an explicit mutability flag, hence FLAG_IMMUTABLE.
                    PendingIntent.getBroadcast(
                        this,
                        200,
                        serviceIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(this, 200, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
            )
            Log.d("appdebug", "Setup exact alarm on ${Date(timeInMillis)}")
            onRingtoneSet()
        } else {
            showError(Exception("location is empty or null"))
        }
    }

    /**
     * The picked contact comes back in onActivityResult under code 1001, which passes it to
     * PermissionHelper.requestContactsIntent.
     */
    fun pickContact() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = ContactsContract.Contacts.CONTENT_TYPE
        }
        try {
            // Launch the picker and wait for the result
            startActivityForResult(intent, 1001)
        } catch (e: ActivityNotFoundException) {
            // Handle exception if no picker app is available
            showError(e)
        }
    }

    /**
     * Sets the picked contact's CUSTOM_RINGTONE column to the selected ringtone's
     * locationFileSystemRingtone. Each failed step throws an Exception with its own message, which
     * is caught and passed to showError.
     */
    fun onContactPicked(contactData: Intent?) {
        val context = BaseApplication.application
        try {
            if (contactData == null) throw Exception("contactData is null")
            val contactUri = contactData.data ?: throw Exception("contactData.data is null")

            // Perform the query to fetch the selected contact
            context.contentResolver.query(contactUri, null, null, null, null).use { cursor ->
                if (cursor == null || !cursor.moveToFirst()) throw Exception("cursor is empty")

                // Set Custom Ringtone
                val ringtoneUri = Uri.parse(mainViewModel.selectedRingtone.value?.locationFileSystemRingtone)
                    ?: throw Exception("ringtoneUri is null")

                // The cursor is only checked to be non-empty; the update below goes straight to
                // the contact URI.
                val values = ContentValues()
                values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, ringtoneUri.toString())
                val updated = context.contentResolver.update(contactUri, values, null, null)
                Log.d("appdebug", "$updated contacts were updated")

                // Zero updated rows means the contact kept its old ringtone, so it is reported as
                // an error instead of success.
                if (updated <= 0){ throw Exception("Updated count <= 0") }
                onRingtoneSet()
            }
        } catch (e: Exception){
            showError(e)
        }
    }

    /**
     * Shows a success toast, worded differently for ALARM, then clears the category so no later
     * result replays the finished action.
     */
    private fun onRingtoneSet() {
        Toast.makeText(
            this,
            if (mainViewModel.category == RingtoneCategory.ALARM) {
                resources.getString(R.string.sound_added_to_alarm_list)
            } else {
                resources.getString(R.string.complete)
            },
            Toast.LENGTH_SHORT
        ).show()

        mainViewModel.category = RingtoneCategory.NONE

        // Runs in lifecycleScope, so the wait of 2100 ms and the rate dialog are cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2100)
            if (canShowRateDialog()) {
                mainViewModel.navController?.navigate("RATE_DIALOG")
                // Recorded on BackNavCounter right after navigating, so its state reflects that
                // the rate dialog was shown.
                BackNavCounter.onRateDialogShown()
            }
        }
    }

    // True when neither the random dialog nor the rate reminder is active
    private fun canShowRateDialog(): Boolean {
        return !BackNavCounter.isRandomDialogActive() && !BackNavCounter.isRateReminderActive()
    }

    /**
     * Sets the system default alarm sound to locationFileSystemAlarm, the same file the timer
     * plays and canApplyRingtone checks for ALARM.
     */
    fun setAsAlarm() {
        val application = BaseApplication.application
        try {
            // The elvis branch cannot run because parse returns a non-null Uri; a missing
            // locationFileSystemAlarm fails inside parse and is caught below.
            val ringtoneUri = Uri.parse(mainViewModel.selectedRingtone.value?.locationFileSystemAlarm)
                ?: throw Exception("ringtoneUri is null")
            RingtoneManager.setActualDefaultRingtoneUri(
                application,
                RingtoneManager.TYPE_ALARM,
                ringtoneUri
            )
            onRingtoneSet()
        } catch (e: Exception) {
            showError(e)
        }
    }

    /**
     * Uses locationFileSystemNotification, the same location canApplyRingtone checks for
     * NOTIFICATION; any failure from the settings write goes to showError.
     */
    fun setAsNotification() {
        val application = BaseApplication.application
        try {
            val ringtoneUri = Uri.parse(mainViewModel.selectedRingtone.value?.locationFileSystemNotification)
                ?: throw Exception("ringtoneUri is null")
            RingtoneManager.setActualDefaultRingtoneUri(
                application,
                RingtoneManager.TYPE_NOTIFICATION,
                ringtoneUri
            )
            onRingtoneSet()
        } catch (e: Exception) {
            showError(e)
        }
    }

}
