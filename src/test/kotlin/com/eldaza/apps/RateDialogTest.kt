package com.eldaza.apps

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.eldaza.apps.UiTestSupport.freshApp
import com.eldaza.apps.UiTestSupport.idleUntil
import com.eldaza.apps.UiTestSupport.tap
import com.eldaza.apps.UiTestSupport.texts
import com.lannolin.messagetonesfreedownload.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The rate prompt that follows a sound set from the options screen, and what each answer leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RateDialogTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val title = app.resources.getStringArray(R.array.sound_names)[0]
    private val notNow = app.getString(R.string.not_now)

    @Before
    fun setUp() {
        freshApp()
        MediaLibraryStandIn.install()
        // With this grant the set is applied at once; RingtoneOptionsTest shows that, without it,
        // the tap opens the system settings screen instead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
    }

    /**
     * ShadowDialog keeps the latest dialog even after it is dismissed, so takeIf(isShowing) is
     * what makes a closed prompt read as null.
     */
    private fun prompt() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** A new run of the main screen, on the first ringtone's options. */
    private fun options(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { texts(main).contains(title) })
        tap(main, title)
        // The set buttons are only tapped once the selected ringtone's alarm copy has a non-empty
        // location.
        assertTrue(idleUntil {
            texts(main).contains(app.getString(R.string.set_as_ringtone)) &&
                main.mainViewModel.selectedRingtone.value?.locationFileSystemAlarm?.isNotEmpty() == true
        })
        return main
    }

    /** Sets the ringtone and waits out the prompt's delay; true if the prompt then opens (and shows). */
    private fun setAndWait(main: MainActivity): Boolean {
        tap(main, app.getString(R.string.set_as_ringtone))
        // 2100 ms is past the window that the first test pins down: the prompt has not opened at
        // 2000 ms and has opened by 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // The route decides here. A set that leads to no prompt returns false straight away,
        // without waiting for a dialog.
        if (main.mainViewModel.navController?.currentDestination?.route != "RATE_DIALOG") return false
        assertTrue(idleUntil { prompt() != null && texts(main).contains(notNow) })
        return true
    }

    /** Back on the list leaves the app; the next run starts on a new main screen. */
    private fun leaveAndReturn(main: MainActivity): MainActivity {
        // The first back goes from the options to the list, and the second back on the list
        // finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { texts(main).contains(title) })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
        return options()
    }

    @Test
    fun promptShowsAfterTheDelayAndThumbsUpOpensTheListingForGood() {
        val main = options()
        tap(main, app.getString(R.string.set_as_ringtone))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // 2000 ms after the tap there is still no prompt, and 100 ms later it opens.
        assertEquals(null, prompt())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // "thumb_up" and "thumb_down" are found through texts(), which also gathers content
        // descriptions.
        assertTrue(idleUntil { prompt() != null && texts(main).containsAll(listOf(app.getString(R.string.rate_title), "thumb_up", "thumb_down", notNow)) })

        tap(main, "thumb_up")
        // nextStartedActivity takes the next intent the activity started off Robolectric's queue.
        val listing = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, listing.action)
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), listing.data)
        assertTrue(idleUntil { prompt() == null && texts(main).contains(app.getString(R.string.set_as_ringtone)) })

        // After a thumbs-up no prompt opens again, either in this run or in the next one.
        assertFalse(setAndWait(main))
        assertFalse(setAndWait(leaveAndReturn(main)))
    }

    @Test
    fun thumbsDownEndsThePromptForGood() {
        val main = options()
        assertTrue(setAndWait(main))
        tap(main, "thumb_down")
        assertTrue(idleUntil { prompt() == null })
        // A thumbs-down opens nothing, unlike a thumbs-up, which opens the store listing.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertFalse(setAndWait(leaveAndReturn(main)))
    }

    @Test
    fun notNowPutsThePromptOffToTheNextRun() {
        val main = options()
        assertTrue(setAndWait(main))
        tap(main, notNow)
        assertTrue(idleUntil { prompt() == null })
        // "Not now" holds the prompt back for the rest of this run, but it comes back on the next
        // run.
        assertFalse(setAndWait(main))
        assertTrue(setAndWait(leaveAndReturn(main)))
    }

    @Test
    fun backCountsAsNotNow() {
        val main = options()
        assertTrue(setAndWait(main))
        // The dialog's own back handler is used here, not the activity's.
        prompt()!!.onBackPressed()
        assertTrue(idleUntil { prompt() == null && texts(main).contains(app.getString(R.string.set_as_ringtone)) })
        assertTrue(setAndWait(leaveAndReturn(main)))
    }
}
