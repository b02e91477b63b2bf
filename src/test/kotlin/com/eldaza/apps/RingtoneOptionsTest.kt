package com.eldaza.apps

import android.Manifest
import android.app.Activity
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.eldaza.apps.UiTestSupport.freshApp
import com.eldaza.apps.UiTestSupport.idleUntil
import com.eldaza.apps.UiTestSupport.tap
import com.eldaza.apps.UiTestSupport.texts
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
import org.robolectric.shadows.ShadowToast

/** The options screen of a bundled ringtone: set it as the phone's ringtone, notification or alarm sound. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RingtoneOptionsTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val title = app.resources.getStringArray(R.array.sound_names)[0]
    private val sound = app.resources.openRawResource(R.raw.sound1).use { it.readBytes() }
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

    private fun default(type: Int): Uri? = RingtoneManager.getActualDefaultRingtoneUri(app, type)

    private fun played(uri: Uri?) = app.contentResolver.openInputStream(uri!!)!!.use { it.readBytes() }

    @Test
    fun setAsRingtoneMakesAPlayableCopyTheDefaultRingtone() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val main = options()
        tap(main, app.getString(R.string.set_as_ringtone))
        assertArrayEquals(sound, played(default(RingtoneManager.TYPE_RINGTONE)))
        assertEquals(app.getString(R.string.complete), ShadowToast.getTextOfLatestToast())
    }
}
