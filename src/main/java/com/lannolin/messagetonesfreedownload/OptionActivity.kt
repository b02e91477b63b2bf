/*
 * Offers one ringtone for several uses: default ringtone, a contact's ringtone, notification sound
 * or alarm, a delayed playback timer, and a home-screen widget. A banner ad sits at the bottom. A
 * click goes through applyAction, which records the choice in pendingAction. The action runs at
 * once when the sound's file-system copy opens. Otherwise the ringtone is saved through the view
 * model, and its SUCCESS result calls dispatchPendingAction. Each action checks its permission
 * first; a permission result or a return from the settings screen dispatches pendingAction again.
 * The action methods reset pendingAction to NONE once they finish or fail.
 */
package com.lannolin.messagetonesfreedownload

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.ads.MediaStoreHelper
import app.ringtone2.Ringtone
import app.ringtone2.RingtoneUtils
import com.eldaza.apps.MediaPlayerReceiver

import com.lannolin.messagetonesfreedownload.data.Resource
import com.lannolin.messagetonesfreedownload.data.RingtoneRepository
import com.lannolin.messagetonesfreedownload.utils.AppUtils
import com.lannolin.messagetonesfreedownload.utils.Preferences
import com.lannolin.messagetonesfreedownload.viewmodels.OptionsActivityViewModel

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.blackbox_vision.wheelview.LoopScrollListener
import io.blackbox_vision.wheelview.view.WheelView

import java.util.Date

/**
 * Click listener for the rating dialog's "not now" button; it only closes the dialog and stores no
 * rated flag, so the prompt can be scheduled again after a later success.
 */
private class RateDialogDismissListener(private val dialog: AlertDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

/**
 * Click listener for the timer dialog's cancel button; the dialog closes and no alarm is
 * scheduled.
 */
private class TimerDialogDismissListener(private val dialog: Dialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

/**
 * Click listener for the widget guide dialog's OK button; the widget location has already been
 * stored by applyWidget before the dialog is shown.
 */
private class WidgetDialogDismissListener(private val dialog: Dialog)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

class OptionActivity : AppCompatActivity() {

    /**
     * OK handler of the timer dialog. It turns the wheel position into a delay in seconds and
     * schedules a broadcast to MediaPlayerReceiver after that delay, carrying the uri of the raw
     * resource named by the ringtone's locationOriginal. For example, index 9 gives 300 s, so the
     * alarm fires at now + 300000 ms. An index outside the label array skips scheduling, but the
     * dialog is still dismissed.
     */
    private class TimerSetListener(private val dialog: Dialog,
                                    private val activity: OptionActivity,
                                    private val timerDialogArray: Array<String>
    ): View.OnClickListener {
        override fun onClick(v: View?) {
            if((activity.timerIndex < timerDialogArray.size)
                && (activity.timerIndex > -1)) {
                // Positions match the 15 labels in showTimerDialogInternal's array, so index 7 ("1
                // min") maps to 60 and index 14 ("1 h") to 3600; the guard above keeps the index
                // in 0..14.
                var timerInSeconds = 15
                when(activity.timerIndex) {
                    0 -> timerInSeconds = 5
                    1 -> timerInSeconds = 10
                    2 -> timerInSeconds = 15
                    3 -> timerInSeconds = 20
                    4 -> timerInSeconds = 25
                    5 -> timerInSeconds = 30
                    6 -> timerInSeconds = 45
                    7 -> timerInSeconds = 60
                    8 -> timerInSeconds = 60 * 2
                    9 -> timerInSeconds = 60 * 5
                    10 -> timerInSeconds = 60 * 10
                    11 -> timerInSeconds = 60 * 20
                    12 -> timerInSeconds = 60 * 30
                    13 -> timerInSeconds = 60 * 45
                    14 -> timerInSeconds = 60 * 60
                }
                val res = activity.resources
                val resName = activity.ringtone
                    ?.locationOriginal
                // Resolves the raw resource by name; getIdentifier returns 0 when no resource
                // matches, and that 0 is passed on in the resource uri.
                val resId = res.getIdentifier(resName, "raw", activity.application
                    .packageName)
                // Every mapped value and the default are positive, so this branch runs whenever
                // the index guard passed.
                if (timerInSeconds > -1) {
                    Log.d("DetailsActivity", "Start timer in $timerInSeconds sec")
                    val am = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(activity, MediaPlayerReceiver::class.java)
                    // The action and the uri extra are what the receiver gets when the alarm
                    // fires.
                    intent.action = "actionPlayTimer"
                    intent.putExtra("extraRingtoneUri", MediaStoreHelper.getResourceUri(resId, activity).toString())
                    // The product is Int arithmetic; the largest case is 3600 * 1000 = 3600000 ms,
                    // well within Int range, and it is then added to the Long clock.
                    val time = System.currentTimeMillis() + timerInSeconds * 1000
                    // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent
                    // on every run, with the new extra. AlarmManager replaces an existing alarm
                    // for the same PendingIntent, so a new timer overrides a pending one instead
                    // of adding a second. FLAG_IMMUTABLE sets the mutability that newer Android
                    // versions require.
                    val sender = PendingIntent.getBroadcast(activity, 200, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                    // Before API 19 set() fires at the given time; from API 19 set() may be
                    // deferred, so setExact is used there.
                    if (Build.VERSION.SDK_INT < 19) {
                        am.set(AlarmManager.RTC_WAKEUP, time, sender)
                    } else {
                        // schedule exact if api >= 19
                        am.setExact(AlarmManager.RTC_WAKEUP, time, sender)
                    }
                    Log.d("DetailsActivity", "Setup exact alarm on ${Date(time)}")
                    val successMsg = activity.getString(R.string.complete)
                    AppUtils.showMessage(activity, successMsg)

                    // The rate prompt is only scheduled for users without a purchase who have not
                    // yet answered it.
                    if (!RootApplication.isPurchased() && !activity.readRatedFlag()) {
                        activity.scheduleRateDialog()
                    }
                }
            }
            // Reached on every click, valid index or not, so the dialog always closes.
            dialog.dismiss()
        }
    }

    // ---- Helpers & state ----
    private lateinit var adView: AdView
    /**
     * Comes from the launch intent, the saved state or the last clicked index (see onCreate); it
     * stays null if all three fail, and then every action shows an error.
     */
    private var ringtone: Ringtone? = null

    /**
     * Built once in onCreate by setupWidgetDialog; applyWidget shows it and relies on that setup
     * having run.
     */
    private lateinit var widgetDialog: Dialog
    // Action chosen by the user, resumed once the needed permissions are granted.
    private var pendingAction: PendingAction = PendingAction.NONE
    // Track whether we need to dispatch the action after returning from system settings.
    private var waitingForWriteSettings = false

    private lateinit var viewModel: OptionsActivityViewModel
    /**
     * Replaced by a new dialog each time the timer option is shown.
     */
    private lateinit var timerDialog: Dialog
    private val context: Context = this
    // Selected position of the timer wheel.
    var timerIndex: Int = 2

    /**
     * NONE means nothing is waiting; dispatchPendingAction ignores NONE and FAVORITE.
     */
    private enum class PendingAction { RINGTONE, CONTACT_RINGTONE, SMS, ALARM, TIMER, WIDGET, FAVORITE, NONE }

    /**
     * Returns true only when the ringtone has a non-empty file-system location that RingtoneUtils
     * can open; the caller then runs the action right away. Otherwise it saves the ringtone
     * through the view model and returns false, and the action runs later from the SUCCESS
     * observer. A null ringtone shows an error, reports it, returns false and leaves pendingAction
     * unchanged.
     */
    private fun applyAction(action: PendingAction): Boolean {
        val currentRingtone = ringtone
        return if (currentRingtone != null) {
            // Recorded before any branch, so the observer or permission callback that may finish
            // the action dispatches the right one.
            pendingAction = action
            // Local: a copy of the sound is saved on the phone.
            if (currentRingtone.locationFileSystem.isNotEmpty()) {
                val uri = Uri.parse(ringtone?.locationFileSystem)
                // The recorded copy cannot be opened, so its content entry is removed and the
                // ringtone saved again.
                if (!RingtoneUtils.canOpenUri(currentRingtone, uri, context)) {
                    //clean db
                    try {
                        // Any failure of the delete is swallowed so the new save still goes ahead.
                        context.contentResolver.delete(
                                Uri.parse(ringtone?.locationFileSystem), null, null)
                    } catch (ignored: Exception) {
                    }
                    pushRingtoneToViewModel()
                    false
                } else {
                    true
                }
            } else {
                // An empty location means no copy exists yet, so one is saved first.
                pushRingtoneToViewModel()
                false
            }

        } else {
            AppUtils.showMessage(this, getString(R.string.error_msg))
            FirebaseCrashlytics.getInstance().recordException(
                    Exception("Can be used: ringtone is null")
            )
            false
        }
    }

    /**
     * Saves only when storage permission is already held. Otherwise requestStoragePermission sends
     * request 100, and its granted result calls this method again; a null ringtone saves nothing.
     */
    private fun pushRingtoneToViewModel() {
        if (requestStoragePermission())
            ringtone?.let { viewModel.saveRingtone(it) }
    }



    /**
     * provide actual width size for the AdView
     */
    private val adSize: AdSize
        get() {
            // Converts the banner container's width in pixels to dp for the adaptive banner size.
            // For example, 1080 px at density 2.75 gives 392 dp.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = findViewById<FrameLayout>(R.id.adViewContainer)
                .width
                .toFloat()
            // Before the first layout pass the container reports width 0, as it does when loadAd
            // runs from onCreate, so the full screen width is used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // toInt truncates, so the banner width never exceeds the space measured.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth)
        }

    // region ------ Permission helpers ------
    private fun requestContactAndStoragePermissions(): Boolean {
        // Collects every missing permission into one request with code 102. Storage is asked only
        // up to API 28 (P); READ_CONTACTS and WRITE_CONTACTS are always checked. The 102 result
        // dispatches only if all of them were granted. Returns true only when nothing was missing.
        val needed = mutableListOf<String>()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            needed.add(Manifest.permission.WRITE_CONTACTS)
        }
        if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            needed.add(Manifest.permission.READ_CONTACTS)
        }
        return if (needed.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, needed.toTypedArray(), 102)
            false
        } else true
    }

    /**
     * On API 29 and above no storage permission is checked and the result is always true; up to
     * API 28 a missing grant sends request 100 and returns false.
     */
    private fun requestStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100
                )
                return false
            }
        }
        return true
    }

    /**
     * Returns the current grant; when missing it also sends request 102, and the caller must stop
     * and wait for that result.
     */
    private fun requestReadContactsPermission(): Boolean {
        val granted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), 102)
        }
        return granted
    }

    /**
     * Same contract as requestReadContactsPermission; in handleContactPicked this runs first, so
     * read access is not requested while write access is missing.
     */
    private fun requestWriteContactsPermission(): Boolean {
        val granted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_CONTACTS), 102)
        }
        return granted
    }

    /**
     * From API 23 (M), WRITE_SETTINGS cannot be granted through the runtime dialog. The user is
     * sent to the system screen for this app, and onResume checks canWrite on return. Below M it
     * goes through requestPermissions with code 101. Returns true only when writing is already
     * allowed.
     */
    private fun requestWriteSettingsPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName"))
                if (intent.resolveActivity(packageManager) != null) {
                    waitingForWriteSettings = true
                    startActivity(intent)
                } else {
                    AppUtils.showMessage(this, getString(R.string.error_msg))
                    // No screen can handle the settings intent, so the waiting action is dropped.
                    pendingAction = PendingAction.NONE
                }
                // Returns false whether or not the settings screen opened; the action resumes only
                // through onResume.
                return false
            }
            return true
        } else {
            if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_SETTINGS
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_SETTINGS), 101
                )
                return false
            }
        }
        return true
    }
    // endregion

    // region ------ Dialogs & UI ------
    private fun showTimerDialogInternal() {
        // Labels must stay in the same order as the when branches in TimerSetListener, which map
        // each position to seconds.
        val timerDialogArray = arrayOf(
            "5 sec", "10 sec", "15 sec", "20 sec", "25 sec", "30 sec", "45 sec", "1 min",
            "2 min", "5 min", "10 min", "20 min", "30 min", "45 min", "1 h"
        )
        val dialog = Dialog(context, R.style.Theme_CustomDialog)
        dialog.setTitle(R.string.set_timer)
        dialog.setContentView(R.layout.timer_dialog)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCanceledOnTouchOutside(true)
        val timerOk = dialog.findViewById<Button>(R.id.timerOk)
        timerOk.setOnClickListener(TimerSetListener(dialog, this, timerDialogArray))
        val timerCancel = dialog.findViewById<Button>(R.id.timerCancel)
        timerCancel.setOnClickListener(TimerDialogDismissListener(dialog))
        timerDialog = dialog
        val wheelView = dialog.findViewById<WheelView>(R.id.timerWheel)
        // Starts at position 2, "15 sec", and timerIndex is set to match, so OK without a scroll
        // sets what the wheel shows.
        wheelView.setInitPosition(2) // default value
        timerIndex = 2
        wheelView.setCanLoop(false)
        // Each scroll updates the activity's timerIndex, which TimerSetListener reads when OK is
        // pressed.
        wheelView.setLoopListener(LoopScrollListener { position -> timerIndex = position })
        wheelView.setTextSize(18f)
        wheelView.setItems(listOf(*timerDialogArray))
        timerDialog.show()
        // Showing the dialog completes the pending step; the alarm itself is set by the OK
        // handler, independent of pendingAction.
        pendingAction = PendingAction.NONE
    }

    /**
     * For each option, a true result from applyAction means the saved copy is usable and the
     * action runs now; false means the save or permission path will dispatch it later.
     */
    private fun setupClickListeners() {
        findViewById<RelativeLayout>(R.id.ringtoneOption).setOnClickListener {
            if(applyAction(PendingAction.RINGTONE)) applyRingtone()
        }
        findViewById<RelativeLayout>(R.id.contactOption).setOnClickListener {
            if(applyAction(PendingAction.CONTACT_RINGTONE)) pickContactIfPermitted()
        }
        findViewById<RelativeLayout>(R.id.smsOption).setOnClickListener {
            if(applyAction(PendingAction.SMS)) applySmsRingtone()
        }
        findViewById<RelativeLayout>(R.id.alarmOption).setOnClickListener {
            if(applyAction(PendingAction.ALARM)) applyAlarmRingtone()
        }
        findViewById<RelativeLayout>(R.id.timerOption).setOnClickListener {
            if(applyAction(PendingAction.TIMER)) showTimerDialogInternal()
        }
        findViewById<RelativeLayout>(R.id.widgetOption).setOnClickListener {
            if(applyAction(PendingAction.WIDGET)) applyWidget()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 103 is the request code of startContactPicker; a cancelled or failed pick drops the
        // waiting action.
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                handleContactPicked(data)
            } else {
                pendingAction = PendingAction.NONE
            }
        }
    }

    /**
     * Builds the widget guide dialog once; the app name is passed as the format argument of the
     * guide text. The OK button only dismisses the dialog.
     */
    private fun setupWidgetDialog() {
        val dialog = Dialog(context, R.style.Theme_CustomDialog)
        dialog.setTitle(R.string.set_as_widget)
        dialog.setContentView(R.layout.widget_dialog)
        val infoTextView = dialog.findViewById<TextView>(R.id.widgetDialogText)
        val widgetGuideText = resources.getString(R.string.widget_text_guide)
        val formattedText = String.format(widgetGuideText, resources.getString(R.string.app_name))
        infoTextView.text = formattedText
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCanceledOnTouchOutside(true)
        val widgetOk = dialog.findViewById<Button>(R.id.widgetOk)
        widgetOk.setOnClickListener(WidgetDialogDismissListener(dialog))
        widgetDialog = dialog
    }
    // endregion

    private fun readRatedFlag(): Boolean {
        // 1 under key "rate" in the "userRate" store means the user answered the rating prompt
        // with yes or no; the default 0 counts as not rated.
        return Preferences.getInt(context, "rate", 0, "userRate") == 1
    }

    // Applies the banner ad unit plus adaptive size before loading the ad.
    private fun loadAd() {
        // The ad unit id comes from resources, and adSize is computed from the container, which
        // must already be attached.
        adView.adUnitId = getString(R.string.banner_ad_id)
        adView.adSize = adSize
        // The builder registers one device id as a test device before the request is built.
        val adRequest = AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build()
        adView.loadAd(adRequest)
    }

    /**
     * Opens the picker only when all contact permissions, plus storage up to API 28, are held;
     * otherwise the 102 result dispatches CONTACT_RINGTONE back here.
     */
    private fun pickContactIfPermitted() {
        if (requestContactAndStoragePermissions()) startContactPicker()
    }

    /**
     * Called from the SUCCESS observer, the 101 and 102 permission results, and onResume after the
     * settings screen. It routes to the same methods the option clicks use, so each re-checks its
     * own permission.
     */
    private fun dispatchPendingAction() {
        when (pendingAction) {
            PendingAction.RINGTONE -> applyRingtone()
            PendingAction.CONTACT_RINGTONE -> pickContactIfPermitted()
            PendingAction.SMS -> applySmsRingtone()
            PendingAction.ALARM -> applyAlarmRingtone()
            PendingAction.WIDGET -> applyWidget()
            PendingAction.TIMER -> showTimerDialogInternal()
            else -> {}
        }
    }

    /**
     * Sets the default alarm sound to the ringtone's file-system uri. If the write-settings
     * request went out, pendingAction is kept so the action can resume. A null location shows
     * nothing and still clears the action. Any exception is reported, shown as an error and clears
     * the action.
     */
    private fun applyAlarmRingtone() {
        try {
            if (requestWriteSettingsPermission()) {
                val ringtoneUriString = ringtone?.locationFileSystem
                if (ringtoneUriString != null) {
                    val ringtoneUri = Uri.parse(ringtoneUriString)
                    if (ringtoneUri != null) {
                        RingtoneManager.setActualDefaultRingtoneUri(
                                this,
                                RingtoneManager.TYPE_ALARM,
                                ringtoneUri
                        )
                        AppUtils.showMessage(this, getString(R.string.sound_added_to_alarm_list))
                        if (!RootApplication.isPurchased() && !readRatedFlag())
                            scheduleRateDialog()
                    } else {
                        AppUtils.showMessage(this, getString(R.string.error_msg))
                        FirebaseCrashlytics.getInstance()
                            .recordException(java.lang.Exception("ringtoneUri was null, ringtone location filesystem: "
                                        + ringtoneUriString))
                    }
                }
                // Cleared only once the permission was held and the attempt was made.
                pendingAction = PendingAction.NONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            AppUtils.showMessage(this, getString(R.string.error_msg))
            pendingAction = PendingAction.NONE
        }
    }

    /**
     * Sets the default notification sound. Exceptions from the system call are reported together
     * with the uri and shown as an error. pendingAction is cleared only when permission was held,
     * so a pending permission request can still resume this.
     */
    private fun applySmsRingtone() {
        if (requestWriteSettingsPermission()) {
            val ringtoneUriString = ringtone?.locationFileSystem
            val ringtoneUri = Uri.parse(ringtoneUriString)
            if (ringtoneUri != null) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,
                            RingtoneManager.TYPE_NOTIFICATION,
                            ringtoneUri
                    )
                    AppUtils.showMessage(this, getString(R.string.complete))
                    if (!RootApplication.isPurchased() && !readRatedFlag()) scheduleRateDialog()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().log(
                            "DetailsActivity->setAsNotification " +
                                    "context->$this " +
                                    "ringtoneUri->$ringtoneUri"
                    )
                    AppUtils.showMessage(this, getString(R.string.error_msg))
                }
            } else {
                AppUtils.showMessage(this, getString(R.string.error_msg))
                FirebaseCrashlytics.getInstance().recordException(
                        java.lang.Exception(
                                "ringtoneUri was null, ringtone location filesystem: "
                                        + ringtoneUriString
                        )
                )
            }
            pendingAction = PendingAction.NONE
        }
    }

    /**
     * Same flow as applySmsRingtone but for the phone's default ringtone type.
     */
    private fun applyRingtone() {
        if (requestWriteSettingsPermission()) {
            val ringtoneUriString = ringtone?.locationFileSystem
            val ringtoneUri = Uri.parse(ringtoneUriString)
            if (ringtoneUri != null) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,
                            RingtoneManager.TYPE_RINGTONE,
                            ringtoneUri
                    )
                    AppUtils.showMessage(this, getString(R.string.complete))
                    if (!RootApplication.isPurchased() && !readRatedFlag()) scheduleRateDialog()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    AppUtils.showMessage(this, getString(R.string.error_msg))
                }
            } else {
                AppUtils.showMessage(this, getString(R.string.error_msg))
                FirebaseCrashlytics.getInstance().recordException(
                        Exception(
                                "ringtoneUri was null, ringtone location filesystem: "
                                        + ringtoneUriString
                        )
                )
            }
            pendingAction = PendingAction.NONE
        }
    }

    /**
     * Stores the ringtone location through Preferences.updateWidget and shows the widget guide
     * dialog. No permission is needed here, so pendingAction is cleared on every path.
     */
    private fun applyWidget() {
        if (ringtone?.locationFileSystem != null) {
            val location = Uri.parse(ringtone?.locationFileSystem)
            if (location != null) {
                Preferences.updateWidget(location, this)
                widgetDialog.show()
            }
        } else {
            AppUtils.showMessage(this, getString(R.string.error_msg))
            FirebaseCrashlytics.getInstance()
                .recordException(java.lang.Exception("location was null"))
        }
        pendingAction = PendingAction.NONE
    }

    /**
     * Gives the picked contact the ringtone as its custom ringtone, once read and write contact
     * access are both held. The contact uri is queried first, and only a non-empty cursor leads to
     * the update; an empty cursor shows nothing. Success needs at least one updated row. Every
     * failure is shown and reported, and pendingAction is cleared at the end on all paths.
     */
    private fun handleContactPicked(data: Intent?) {
        try {
            if (requestWriteContactsPermission() && requestReadContactsPermission()) {
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        val c = contentResolver.query(uri, null, null, null, null)
                        // use closes the cursor even when an exception is thrown; a null cursor
                        // skips the update.
                        c.use {
                            if (it != null) {
                                if (it.moveToFirst()) {
                                    val ringtoneUri = Uri.parse(ringtone?.locationFileSystem)
                                    if (ringtoneUri != null) {
                                        val values = ContentValues()
                                        values.put(
                                                ContactsContract.Contacts.CUSTOM_RINGTONE,
                                                ringtoneUri.toString()
                                        )
                                        // Writes to the same contact uri the picker returned; the
                                        // count is the number of rows changed.
                                        val count = contentResolver.update(uri, values, null, null)
                                        Log.d("DetailsActivity", "$count contacts were updated")
                                        if (count > 0) {
                                            AppUtils.showMessage(this, getString(R.string.complete))
                                            if (!RootApplication.isPurchased() && !readRatedFlag()) {
                                                scheduleRateDialog()
                                            }
                                        } else {
                                            AppUtils.showMessage(
                                                this,
                                                getString(R.string.error_msg)
                                            )
                                            FirebaseCrashlytics.getInstance()
                                                .recordException(Exception("Updated count <= 0"))
                                        }
                                    } else {
                                        AppUtils.showMessage(this, getString(R.string.error_msg))
                                        FirebaseCrashlytics.getInstance().recordException(
                                                Exception("ringtoneUri was null")
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        AppUtils.showMessage(this, getString(R.string.error_msg))
                        FirebaseCrashlytics.getInstance()
                            .recordException(Exception("uri was null"))
                    }
                } else {
                    AppUtils.showMessage(this, getString(R.string.error_msg))
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("contactData was null"))
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AppUtils.showMessage(this, getString(R.string.error_msg))
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        pendingAction = PendingAction.NONE
    }

    private fun startContactPicker() {
        // ACTION_PICK with the contact directory type opens a contact picker; its result comes
        // back in onActivityResult with code 103.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "vnd.android.cursor.dir/contact"
        try {
            startActivityForResult(intent, 103)
        } catch (e: ActivityNotFoundException) {
            // No app can handle the pick, so the waiting action is dropped and the exception text
            // is shown in a toast.
            pendingAction = PendingAction.NONE
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(RootApplication.appContext(), "${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the rating dialog 2000 ms later on the calling thread's looper, skipped if the
     * activity is finishing by then. Both the yes and no choices store the rated flag, so
     * readRatedFlag stops later prompts; "not now" stores nothing.
     */
    private fun scheduleRateDialog() {
        Handler().postDelayed({
            if (!isFinishing) {
                RootApplication.setRatePromptShown(true)
                val ratingDialog = MaterialAlertDialogBuilder(
                    context,
                    R.style.RoundedMaterialAlertDialog
                )
                    .setView(R.layout.dialog_rate)
                    .show()
                // The dialog's views exist only after show(), so they are looked up afterwards and
                // used with null-safe calls.
                val rateDialogText = ratingDialog.findViewById<TextView>(R.id.dialogText)
                rateDialogText?.setText(R.string.rate_title)
                val notNowButton = ratingDialog.findViewById<Button>(R.id.btnNotNow)
                notNowButton?.setOnClickListener(
                        RateDialogDismissListener(ratingDialog)
                )
                val rateYesLayout = ratingDialog.findViewById<LinearLayout>(R.id.btnYes)
                rateYesLayout?.setOnClickListener {
                    MediaStoreHelper.openStoreListing(context)
                    Preferences.putInt(context, "rate", 1, "userRate")
                    ratingDialog.dismiss()
                }
                val rateNoLayout = ratingDialog.findViewById<LinearLayout>(R.id.btnNo)
                rateNoLayout?.setOnClickListener {
                    Preferences.putInt(context, "rate", 1, "userRate")
                    ratingDialog.dismiss()
                }
            }
        }, 2000)
    }

    /**
     * Order matters here. The ringtone is resolved before the title is set and before any click
     * can use it. setupWidgetDialog runs before applyWidget can show the dialog. The AdView is
     * added to its container before loadAd reads the container's width.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.options_activity)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Restore the ringtone from the intent or the saved state
        ringtone = if (savedInstanceState == null) {
            // Same key as onSaveInstanceState, so a recreated activity keeps the ringtone it was
            // started with.
            intent.getParcelableExtra("extraRingtone")
        } else {
            savedInstanceState.getParcelable("extraRingtone")
        }
        // Fall back to the last clicked ringtone
        if (ringtone == null) {
            try {
                // Reads the last clicked index, defaulting to 0; any failure of the repository
                // lookup is reported and leaves ringtone null.
                val clickedRingtoneIndex = Preferences.getInt(context,
                    "clickedRingtoneIndex", 0, "settings")
                ringtone = RingtoneRepository(application).getRingtoneAt(clickedRingtoneIndex)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // ViewModel setup
        viewModel = ViewModelProvider(this)[OptionsActivityViewModel::class.java]
        viewModel.ringtoneResult.observe(this, object:
            Observer<Resource<Ringtone>> {
            override fun onChanged(result: Resource<Ringtone>) {
                // SUCCESS resumes the waiting action; ERROR reports the message and shows an
                // error; other statuses are ignored.
                when(result?.status) {
                    Resource.Status.SUCCESS -> {
                        dispatchPendingAction()
                    }
                    Resource.Status.ERROR -> {
                        FirebaseCrashlytics.getInstance()
                            .recordException(Exception(result?.message))
                        AppUtils.showMessage(this@OptionActivity, getString(R.string.error_msg))
                    }
                    else -> {}
                }
            }
        })

        // With a null ringtone the title is set to null and stays empty.
        findViewById<TextView>(R.id.toolbarTitle).text = ringtone?.fileName
        setupClickListeners()
        setupWidgetDialog()
        // -------------------- Ad Initialization --------------------
        adView = AdView(this)
        findViewById<FrameLayout>(R.id.adViewContainer).addView(adView)
        loadAd()
    }

    // region ---- Back navigation ----
    override fun onBackPressed() { finish() }

    /**
     * Up navigation goes through onBackPressed, so it also just finishes the activity.
     */
    override fun onSupportNavigateUp(): Boolean { onBackPressed(); return true }

    // endregion

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 retries the save, whose success then dispatches the action; 101 and 102 dispatch
        // directly. 102 needs every requested permission granted. An empty grantResults array
        // counts as a denial and drops the waiting action.
        when (requestCode) {
            100 -> { // WRITE_EXTERNAL_STORAGE
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pushRingtoneToViewModel()
                } else {
                    AppUtils.showMessage(this, getString(R.string.permission_storage_rationale))
                    pendingAction = PendingAction.NONE
                }
            }
            101 -> { // WRITE_SETTINGS
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchPendingAction()
                } else {
                    AppUtils.showMessage(this, getString(R.string.permission_system_write))
                    pendingAction = PendingAction.NONE
                }
            }
            102 -> { // CONTACTS related
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    dispatchPendingAction()
                } else {
                    AppUtils.showMessage(this, getString(R.string.permission_storage_denied))
                    pendingAction = PendingAction.NONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs once after the settings screen: the action is dispatched only if writing is now
        // allowed, and the flag is cleared either way so later resumes do not dispatch again.
        if (waitingForWriteSettings) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
                dispatchPendingAction()
            }
            waitingForWriteSettings = false
        }
    }

    // Persist the ringtone in the saved state.
    override fun onSaveInstanceState(outState: Bundle) {
        // The ringtone is written under the key onCreate reads from savedInstanceState.
        Log.d("DetailsActivity", "onSaveInstanceState: ")
        outState.putParcelable("extraRingtone", ringtone)
        super.onSaveInstanceState(outState)
    }
}
