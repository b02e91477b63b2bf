package com.eldaza.apps

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.eldaza.apps.UiTestSupport.freshApp
import com.eldaza.apps.UiTestSupport.idleUntil
import com.eldaza.apps.UiTestSupport.shownText
import com.eldaza.apps.UiTestSupport.tap
import com.eldaza.apps.UiTestSupport.texts
import com.eldaza.apps.UiTestSupport.type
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

/** The main screen's top bar: search over the list, and the About page in the drawer. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val titles = app.resources.getStringArray(R.array.sound_names).toList()

    @Before
    fun setUp() = freshApp()

    private fun mainWithRows(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue("rows: ${texts(main)}", idleUntil { texts(main).containsAll(titles) })
        return main
    }

    @Test
    fun searchLeavesOnlyMatchingRowsAndClearingOrClosingBringsAllBack() {
        val main = mainWithRows()
        val wanted = titles[1]
        tap(main, "Search")
        type(main, wanted.substring(2, 6).lowercase())
        assertTrue(idleUntil { texts(main).intersect(titles.toSet()) == setOf(wanted) })

        type(main, "")
        assertTrue(idleUntil { texts(main).containsAll(titles) })

        type(main, wanted)
        assertTrue(idleUntil { texts(main).intersect(titles.toSet()) == setOf(wanted) })
        tap(main, "Search")
        assertTrue(idleUntil { texts(main).containsAll(titles) })
    }

    @Test
    fun drawerShowsAboutSectionsThatOpenCloseShareAndLink() {
        val main = mainWithRows()
        val guideTitle = app.getString(R.string.alarm_sounds_title_guide)
        val guideText = app.getString(R.string.alarm_sound_text_guide)
        tap(main, "Menu")
        assertTrue(idleUntil {
            texts(main).containsAll(listOf(guideTitle, app.getString(R.string.widget_title_guide),
                app.getString(R.string.legal_notice), app.getString(R.string.privacy_policy),
                app.getString(R.string.moreapps), app.getString(R.string.share)))
        })

        tap(main, guideTitle)
        assertTrue(idleUntil { shownText(main).contains(guideText) })
        tap(main, guideTitle)
        assertTrue(idleUntil { !shownText(main).contains(guideText) })

        tap(main, app.getString(R.string.share))
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val shared = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains(app.getString(R.string.app_name)) && shared.contains(app.packageName))

        tap(main, app.getString(R.string.privacy_policy))
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertFalse(page.dataString.isNullOrEmpty())
    }
}
