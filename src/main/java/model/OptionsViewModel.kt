package model

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.webkit.MimeTypeMap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.MediaStoreHelper
import app.ringtone2.Ringtone
import app.ringtones.player.LoadState
import app.ringtones.player.SharedViewModel
import com.eldaza.apps.BaseApplication
import com.eldaza.apps.data.RingtonesDB
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The options screen's state. While a ringtone's options open (LOADING), its copies that the
 * actions apply are made and stored: its own file (locationFileSystem; for a bundled sound, a copy
 * of its raw resource) and one in the media library per role, flagged for that role
 * (locationFileSystemRingtone, …Notification, …Alarm).
 */
class OptionsViewModel : ViewModel() {

    /**
     * Compose state: the screen recomposes when it changes. Only this class sets it.
     */
    var loadState by mutableStateOf(LoadState.IDLE)
        private set

    /**
     * Sets LOADING at once on the caller's thread, and SUCCESS when the work ends, whether it
     * succeeded or failed.
     */
    fun makeCopies(ringtone: Ringtone, sharedViewModel: SharedViewModel) {
        val context = BaseApplication.application
        val resolver = context.contentResolver
        loadState = LoadState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A blank location means the sound exists only as a raw resource. It is first
                // copied into the files folder so that it opens by uri like any other file.
                if (ringtone.locationFileSystem.isBlank()) {
                    val id = context.resources.getIdentifier(ringtone.locationOriginal, "raw", context.packageName)
                    // The raw resource's file name in the package, e.g. res/raw/sound1.wav.
                    val file = File(context.filesDir, File(TypedValue().also { context.resources.getValue(id, it, true) }.string.toString()).name)
                    // A file already there with the same name is overwritten.
                    context.resources.openRawResource(id).use { input -> file.outputStream().use { input.copyTo(it) } }
                    ringtone.locationFileSystem = Uri.fromFile(file).toString()
                }
                // The extension comes from the file's uri. For example, a uri ending in sound1.wav
                // with fileName Bell gives Bell.wav.
                val name = ringtone.fileName + "." + MimeTypeMap.getFileExtensionFromUrl(ringtone.locationFileSystem)
                for ((dir, flag) in listOf(
                    Environment.DIRECTORY_RINGTONES to MediaStore.Audio.Media.IS_RINGTONE,
                    Environment.DIRECTORY_NOTIFICATIONS to MediaStore.Audio.Media.IS_NOTIFICATION,
                    Environment.DIRECTORY_ALARMS to MediaStore.Audio.Media.IS_ALARM,
                )) {
                    // A copy already in the folder is reused and rewritten, so opening the options
                    // again adds no duplicate rows.
                    val uri = MediaStoreHelper.getExistingRingtoneUri(dir, name, context)
                        ?: resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                            put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
                            put(flag, true)
                        })!!
                    // Mode "wt" truncates, so no tail of a longer earlier copy is left after the
                    // new bytes.
                    resolver.openOutputStream(uri, "wt")!!.use { output ->
                        resolver.openInputStream(Uri.parse(ringtone.locationFileSystem))!!.use { it.copyTo(output) }
                    }
                    // else is DIRECTORY_ALARMS, the only other folder in the list.
                    when (dir) {
                        Environment.DIRECTORY_RINGTONES -> ringtone.locationFileSystemRingtone = uri.toString()
                        Environment.DIRECTORY_NOTIFICATIONS -> ringtone.locationFileSystemNotification = uri.toString()
                        else -> ringtone.locationFileSystemAlarm = uri.toString()
                    }
                }
                // The row is saved only once all three copies succeed. A failure midway leaves the
                // earlier fields set on the object but not in the database.
                RingtonesDB.getInstance(context).getRingtoneDao().update(arrayOf(ringtone))
                sharedViewModel.selectRingtone(ringtone)
            } catch (e: Exception) {
                // The copies stay as they were; an action on a copy that doesn't open shows the
                // apply error.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Reached after success and failure alike, so the state never stays LOADING.
            loadState = LoadState.SUCCESS
        }
    }
}
