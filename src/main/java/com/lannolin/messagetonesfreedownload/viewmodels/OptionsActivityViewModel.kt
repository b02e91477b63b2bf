/*
 * Copies a ringtone's bundled raw sound into the shared Ringtones folder on an IO coroutine, and
 * reports the outcome through LiveData. The raw resource is looked up by the ringtone's
 * locationOriginal name, and its packaged path gives the extension for the copy's name. From
 * Android Q on, the copy goes through MediaStore and reuses an entry of the same name. Before Q,
 * it is written as a file and handed to MediaStoreHelper.addToLibrary. Each path that gets a uri
 * ends in onSaved.
 */
package com.lannolin.messagetonesfreedownload.viewmodels

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.MediaStoreHelper
import app.ringtone2.Ringtone
import app.ringtones.player.RingtoneCategory
import com.eldaza.apps.data.RingtonesDB
import com.lannolin.messagetonesfreedownload.data.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class OptionsActivityViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * It is set with postValue from the IO thread. If two values arrive close together, a
     * main-thread observer may see only the latest.
     */
    val ringtoneResult = MutableLiveData<Resource<Ringtone>>()

    /**
     * Copies the ringtone's bundled sound into the phone's ringtones folder, so that the system
     * can play it, and keeps the copy's uri as its locationFileSystem, on the object and in its
     * database row. The outcome is posted to ringtoneResult.
     */
    fun saveRingtone(ringtone: Ringtone) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val app = getApplication<Application>()
                // An unknown name gives id 0, so the getValue below throws and the catch posts the
                // error.
                val resId = app.resources.getIdentifier(ringtone.locationOriginal, "raw", app.packageName)
                // With resolveRefs true, string holds the resource's path in the package. Example:
                // res/raw/tone.mp3 gives extension "mp3", and fileName "Chime" gives the name
                // "Chime.mp3".
                val resPath = TypedValue().also { app.resources.getValue(resId, it, true) }.string.toString()
                val extension = resPath.substringAfterLast('.')
                val name = ringtone.fileName + "." + extension
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // A copy saved before is used again.
                    val existing = MediaStoreHelper.getExistingRingtoneUri(Environment.DIRECTORY_RINGTONES, name, app)
                    if (existing != null) {
                        onSaved(ringtone, existing)
                        return@launch
                    }
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                        put(MediaStore.MediaColumns.TITLE, ringtone.fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
                        // The copy is flagged for all three roles, so each system sound picker can
                        // list it.
                        put(MediaStore.Audio.Media.IS_RINGTONE, true)
                        put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                        put(MediaStore.Audio.Media.IS_ALARM, true)
                    }
                    // A null uri is turned into an exception, which the catch below posts as an
                    // error.
                    val uri = app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                        ?: throw Exception("MediaStore gave no uri for $name")
                    app.contentResolver.openOutputStream(uri)!!.use { out ->
                        app.resources.openRawResource(resId).use { it.copyTo(out) }
                    }
                    onSaved(ringtone, uri)
                } else {
                    // Up to API 28 the file is written to shared storage and then added to the
                    // media library.
                    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), name)
                    // The folder may not exist yet; if it can't be made, the outputStream call
                    // throws instead.
                    file.parentFile?.mkdirs()
                    file.outputStream().use { out -> app.resources.openRawResource(resId).use { it.copyTo(out) } }
                    // The outcome arrives through these callbacks, possibly after the coroutine
                    // has returned. A null uri posts nothing.
                    MediaStoreHelper.addToLibrary(file.absolutePath, ringtone, app, RingtoneCategory.RINGTONE,
                        { uri -> if (uri != null) onSaved(ringtone, uri) },
                        { e -> ringtoneResult.postValue(Resource.error(e.message)) })
                }
            } catch (e: Exception) {
                // The exception's message, possibly null, becomes the error text.
                ringtoneResult.postValue(Resource.error(e.message))
            }
        }
    }

    private fun onSaved(ringtone: Ringtone, uri: Uri) {
        // The uri is set before the update, so both the database row and the posted object carry
        // it.
        ringtone.locationFileSystem = uri.toString()
        RingtonesDB.getInstance(getApplication()).getRingtoneDao().update(arrayOf(ringtone))
        ringtoneResult.postValue(Resource.success(ringtone))
    }
}
