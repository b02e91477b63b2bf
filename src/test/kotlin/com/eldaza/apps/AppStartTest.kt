package com.eldaza.apps

import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ringtones.player.StartViewModel
import app.ringtones.player.UiState
import com.eldaza.apps.UiTestSupport.freshApp
import com.eldaza.apps.UiTestSupport.idleUntil
import com.eldaza.apps.UiTestSupport.screenshot
import com.eldaza.apps.UiTestSupport.shownText
import com.eldaza.apps.UiTestSupport.tap
import com.eldaza.apps.UiTestSupport.texts
import com.eldaza.apps.com.eldaza.apps.StartActivity
import com.google.android.gms.ads.StandInAds
import com.lannolin.messagetonesfreedownload.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's start as a user meets it; also the README's start command, which saves screenshots. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class AppStartTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The list shows one row per sound_names entry, and the tests look for every title.
     */
    private val titles = app.resources.getStringArray(R.array.sound_names).toList()
    private val continueLabel = app.getString(R.string.continue_to)

    /**
     * freshApp runs before and after every test, so no state from one test reaches the next.
     */
    @Before
    fun setUp() = freshApp()

    @After
    fun tearDown() = freshApp()

    /** Launches the app, waits for Continue, taps it and returns the main screen it opens. */
    private fun startAndContinue(shotName: String? = null): MainActivity {
        // setup() takes the activity through create, start and resume. The tests then wait for its
        // background work.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The label's shown case may differ from the string resource's, so case is ignored.
        assertTrue("Continue appears once consent and ads are done",
            idleUntil { texts(start).any { it.equals(continueLabel, ignoreCase = true) } })
        shotName?.let { screenshot(start, it) }

        tap(start, continueLabel)
        // Robolectric records the started intent instead of launching it, so the main screen is
        // built from that intent here.
        val next = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(start.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun continueOpensTheListOfBundledRingtones() {
        val main = startAndContinue("start")
        assertTrue("one row per bundled ringtone: ${texts(main)}", idleUntil { texts(main).containsAll(titles) })
        screenshot(main, "main")
    }

    @Test
    fun backOnTheStartScreenLeavesTheApp() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // With nothing to pop, back finishes the activity, and on the start screen that leaves the
        // app.
        start.onBackPressedDispatcher.onBackPressed()
        assertTrue(start.isFinishing)
    }

    @Test
    fun turningTheScreenWhileAdsLoadStillEndsWithContinue() {
        // Animations off, as a phone allows: the waiting bar then holds still and the looper can idle.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val controller = Robolectric.buildActivity(StartActivity::class.java).setup()
        assertTrue(idleUntil { texts(controller.get()).any { it.equals(continueLabel, ignoreCase = true) } })
        // The screen turns while the ads load: the view model, which outlives the activity, is at
        // Home, and the old activity's loading ends with it.
        ViewModelProvider(controller.get())[StartViewModel::class.java].updateUiState(UiState.Home.INSTANCE)
        // Destroys and rebuilds the activity while the view model survives, as turning the screen
        // does.
        controller.recreate()
        assertTrue(idleUntil { texts(controller.get()).any { it.equals(continueLabel, ignoreCase = true) } })
    }

    @Test
    fun aDeliveredNativeAdShowsAsACardInTheList() {
        // Set before launch, so the native ad the app receives carries this text.
        StandInAds.adText = "Native ad for the test"
        val main = startAndContinue()
        // On failure, the message is everything shown, to see what appeared instead.
        assertTrue(shownText(main), idleUntil { texts(main).containsAll(titles) && shownText(main).contains("Native ad for the test") })
    }
}
