/*
 * Drives the add-a-ringtone flow from the main screen through a fake audio picker. setUp registers
 * PickedFiles under the "picked" authority and writes the bytes it serves to cacheDir/picked.
 * tapAdd presses the add button, and pick then answers the ACTION_GET_CONTENT request that the
 * press started. Checks then look at the copies in filesDir, the ringtone BackNavCounter hands to
 * the editor, and the current navigation route. pick must come after tapAdd, because it reads the
 * next started-for-result activity and would get null without one.
 */
package com.eldaza.apps

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ads.BackNavCounter
import com.eldaza.apps.UiTestSupport.freshApp
import com.eldaza.apps.UiTestSupport.idleUntil
import com.eldaza.apps.UiTestSupport.nodes
import com.eldaza.apps.UiTestSupport.shownText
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
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Importing your own MP3 with the main screen's add button, through the phone's audio picker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ImportTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Byte i is i wrapped into a signed byte (128 becomes -128), so a copy can be compared byte
     * for byte.
     */
    private val song = ByteArray(4096) { it.toByte() }
    /**
     * listFiles returns null for a missing directory, and orEmpty turns that into "no copies".
     */
    private fun copies() = app.filesDir.listFiles().orEmpty().filter { it.name.startsWith("user_uploaded_file") }

    /** The phone's picked files: content://picked/<file name>, with that display name unless "unnamed". */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * "unnamed" answers with only a SIZE column, so no display name exists. Any other URI
         * answers with its last segment as DISPLAY_NAME, for example "my.song.mp3".
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            if (uri.lastPathSegment == "unnamed") MatrixCursor(arrayOf(OpenableColumns.SIZE)).apply { addRow(arrayOf(0)) }
            else MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * Every URI opens the same cache file, so rewriting that file changes what the next pick
         * delivers.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, "picked"), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "audio/mpeg"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        freshApp()
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        File(app.cacheDir, "picked").writeBytes(song)
    }

    /** The main screen, its add button (bottom right) tapped. */
    private fun tapAdd(main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): MainActivity {
        assertTrue(idleUntil { texts(main).isNotEmpty() })
        // The button is the clickable node with the largest bottom plus right. A node at bottom
        // 700 and right 340 (sum 1040) beats one at 700 and 300.
        nodes(main).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .maxBy { it.boundsInRoot.bottom + it.boundsInRoot.right }
            .config[SemanticsActions.OnClick].action!!.invoke()
        return main
    }

    /** Answers the audio picker the app opened with [picked] (nothing when null). */
    private fun pick(main: MainActivity, picked: String?) {
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("audio/mpeg", request.intent.type)
        shadowOf(main).receiveResult(request.intent, if (picked == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            picked?.let { Intent().setData(Uri.parse("content://picked/$it")) })
    }

    @Test
    fun pickingAnMp3CopiesItAndOpensItInTheEditorNamedAfterTheFile() {
        // With the permission granted up front, tapping add goes straight to the picker and asks
        // for no permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // The editor decodes its cached copy: Robolectric's extractor offers a sound for it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(File(app.cacheDir, "temp.mp3").absolutePath),
            MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, 8192, 1), ByteArray(16384))
        val main = tapAdd()
        pick(main, "my.song.mp3")

        // The "MP3, 8192 Hz" info line only appears once the editor has decoded the track added
        // above.
        assertTrue(idleUntil { texts(main).any { it.startsWith("MP3, 8192 Hz") } })
        assertEquals("EDIT_RINGTONE", main.mainViewModel.navController!!.currentDestination?.route)
        val copy = copies().single()
        assertArrayEquals(song, copy.readBytes())
        val edited = BackNavCounter.getRingtoneToEdit()!!
        // "my.song.mp3" must become "my": everything from the first dot on is dropped.
        assertEquals("my", edited.fileName)
        assertEquals(Uri.fromFile(copy).toString(), edited.locationFileSystem)

        // A second import gets a copy of its own: the first ringtone keeps its sound.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { main.mainViewModel.navController!!.currentDestination?.route == "HOME" })
        // New content for the second pick, so its copy can be told apart from the first.
        File(app.cacheDir, "picked").writeBytes(ByteArray(100) { 7 })
        pick(tapAdd(main), "other.mp3")
        assertTrue(idleUntil { BackNavCounter.getRingtoneToEdit()?.fileName == "other" })
        // The first copy still holds the original song, so the two imports did not share a file.
        assertArrayEquals(song, copy.readBytes())
        assertArrayEquals(ByteArray(100) { 7 }, File(Uri.parse(BackNavCounter.getRingtoneToEdit()!!.locationFileSystem).path!!).readBytes())
    }

    @Test
    fun aPickerThatReturnsNothingChangesNothingAndAFileWithoutANameKeepsTheDefaultName() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val main = tapAdd()
        pick(main, null)
        // Runs the pending main-looper tasks, so any handling of the cancelled result has already
        // taken place before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(copies().isEmpty())
        assertNull(BackNavCounter.getRingtoneToEdit())
        assertEquals("HOME", main.mainViewModel.navController!!.currentDestination?.route)

        tapAdd(main)
        pick(main, "unnamed")
        assertTrue(idleUntil { BackNavCounter.getRingtoneToEdit() != null })
        // With no display name in the cursor, the name falls back to "TopMobileRingtone".
        assertEquals("TopMobileRingtone", BackNavCounter.getRingtoneToEdit()!!.fileName)
    }

    @Test
    fun withTheAudioPermissionDeniedTheSnackbarShowsAndNoPickerOpens() {
        val main = tapAdd()
        // Without a grant, the add button requests READ_MEDIA_AUDIO and nothing else.
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        main.onRequestPermissionsResult(shadowOf(main).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.READ_MEDIA_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(idleUntil { shownText(main).contains(app.getString(R.string.permission_storage_denied)) })
        // Pulls started-for-result activities until none are left; none of them may be a
        // GET_CONTENT picker.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivityForResult }.none { it.intent.action == Intent.ACTION_GET_CONTENT })
    }
}
