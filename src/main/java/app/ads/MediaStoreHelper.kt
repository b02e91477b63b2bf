/*
 * Registers saved audio files with the media store and flags them for a sound category, finds
 * existing audio rows by folder and file name, copies content-uri data into the cache, deletes
 * media rows, and wraps small platform calls such as store links, text sharing and snackbars.
 * addToLibrary starts an asynchronous media scan, and the scan's callback hands the result to
 * onRingtoneScanned. onRingtoneScanned writes the metadata and reports through the success or the
 * failure callback. The object holds no mutable state, so apart from that scan chain and the
 * snackbar action chain, each helper stands alone.
 */
package app.ads

import android.app.Activity
import android.app.AlarmManager
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import app.ringtone2.Ringtone
import app.ringtones.player.RingtoneCategory
import com.lannolin.messagetonesfreedownload.R
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream

object MediaStoreHelper {

    private const val marketDetailsUrl = "market://details?id="
    private const val webDetailsUrl = "http://play.google.com/store/apps/details?id="
    private const val marketDeveloperUrl = "market://developer?id="
    private const val webDeveloperUrl = "https://play.google.com/store/apps/developer?id="
    private const val flavorCode = "B-A-F"



    /** Opens the app's store listing: in the store app, else on the web. */
    fun openStoreListing(context: Context) {
        try {
            // The market scheme is handled only by a store app; when none is installed,
            // startActivity throws ActivityNotFoundException and the https listing is opened
            // instead.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketDetailsUrl + context.packageName)))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webDetailsUrl + context.packageName)))
        }
    }

    /**
     * Returns at once; the outcome arrives later through one of the two callbacks, once the scan
     * of absolutePath finishes and its row has been updated.
     */
    fun addToLibrary(
        absolutePath: String,
        ringtone: Ringtone,
        context: Context,
        userActionStarted: RingtoneCategory,
        onRingtoneAddedToLibrarySuccess: (ringtoneUri: Uri?) -> Unit,
        onRingtoneAddedToLibraryFailed: (exception: Exception) -> Unit,
    ) {

        MediaScannerConnection.scanFile(context,
            arrayOf(absolutePath),
            arrayOf("audio/*")) { path, uri ->
            onRingtoneScanned(absolutePath,
                ringtone,
                userActionStarted,
                context,
                onRingtoneAddedToLibrarySuccess,
                onRingtoneAddedToLibraryFailed,
                path, uri)
        }
    }

    private fun onRingtoneScanned(
        absolutePath: String,
        ringtone: Ringtone,
        userActionStarted: RingtoneCategory,
        context: Context,
        onRingtoneAddedToLibrarySuccess: (ringtoneUri: Uri?) -> Unit,
        onRingtoneAddedToLibraryFailed: (exception: Exception) -> Unit,
        path: String?,
        uri: Uri?,
    ) {
        // A null uri means the scan produced no media row, so there is nothing to update and the
        // failure callback runs.
        if (uri != null) {
            val values = ContentValues()

            values.put(MediaStore.MediaColumns.DATA, absolutePath)
            values.put(MediaStore.MediaColumns.TITLE, ringtone.fileName)

            // Picks the MIME type by suffix, and the check is case-sensitive: "/x/tone.wav" gets
            // the type MimeTypeMap maps to "wav", while "/x/tone.MP3" or "/x/tone.ogg" both fall
            // through to "audio/mp3".
            values.put(MediaStore.MediaColumns.MIME_TYPE,
                when {
                    absolutePath.endsWith(".mp3") -> MimeTypeMap.getSingleton()

                        .getMimeTypeFromExtension("mp3")
                    absolutePath.endsWith(".wav") -> MimeTypeMap.getSingleton()

                        .getMimeTypeFromExtension("wav")
                    else -> "audio/mp3"
                }
            )
            // RINGTONE, CONTACT_RINGTONE and WIDGET set the ringtone flag, NOTIFICATION sets the
            // notification flag, and ALARM and TIMER set the alarm flag; any other category writes
            // all three flags as false.
            values.put(MediaStore.Audio.Media.IS_RINGTONE,
                userActionStarted == RingtoneCategory.RINGTONE
                        || userActionStarted == RingtoneCategory.CONTACT_RINGTONE
                        || userActionStarted == RingtoneCategory.WIDGET)
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION,
                userActionStarted == RingtoneCategory.NOTIFICATION)
            values.put(MediaStore.Audio.Media.IS_ALARM,
                userActionStarted == RingtoneCategory.ALARM
                        || userActionStarted == RingtoneCategory.TIMER)
            // Success is judged only by the returned row count: zero changed rows goes to the
            // failure callback with an exception, while any positive count passes the scanned uri
            // to the success callback.
            val rowsUpdated = context.contentResolver.update(uri, values, null, null)
            Log.d("MediaScanner", "Updated $rowsUpdated rows for $uri")
            if (rowsUpdated > 0) {
                onRingtoneAddedToLibrarySuccess(uri)
            } else {
                onRingtoneAddedToLibraryFailed(Exception("rowsUpdated = 0 on devices SDK<29"))
            }
        } else {
            onRingtoneAddedToLibraryFailed(Exception("MediaScannerConnection uriScanned is null on devices SDK<29"))
        }
    }

    /**
     * FilePathResolver.getPath turns the uri into a file path, but only to read its extension; the
     * bytes themselves are read through the content resolver.
     */
    fun copyUriToCache(uriOfSourceFile: Uri, destinationFileName: String, context: Context): File {
        val sourceFile = File(FilePathResolver.getPath(context, uriOfSourceFile))

        val fileExtension = sourceFile.extension
        // An existing cache file with the same name is overwritten. A source path without an
        // extension still gets the dot, so a destination of "tone" becomes "tone.".
        val cacheFile = File(context.cacheDir, "$destinationFileName.$fileExtension")
        // If openInputStream returns null, nothing is copied, and the returned cache file exists
        // but is empty.
        FileOutputStream(cacheFile).use { fileOutputStream ->
            context.contentResolver.openInputStream(uriOfSourceFile)
                ?.use { inputStream ->
                    inputStream.copyTo(fileOutputStream)
                }
        }

        return cacheFile
    }

    fun deleteMediaRecord(uri: Uri, context: Context) {
        // Failures are logged and sent to Crashlytics but not rethrown, so callers cannot tell
        // whether the row was removed.
        try {
            context.contentResolver.delete(uri, null, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("appdebug", "deleteFileAndMediaTableRecord: Can not delete!!!")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    fun getAlarmManager(context: Context): AlarmManager {
        return context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    fun getResourceUri(resourceId: Int?, context: Context): Uri
    {
        return Uri.parse("android.resource://${context.packageName}/${resourceId}")
    }

    /**
     * Whether the activity is finishing or already destroyed.
     */
    fun isActivityGone(activity: Activity): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }

    fun shareText(text: String, context: Context?) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        sharingIntent.type = "text/plain"
        // A null context makes this a no-op.
        context?.startActivity(sharingIntent)
    }

    fun getExistingRingtoneUri(inDestinationDirectory: String, displayName: String, context: Context): Uri? {
        val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.RELATIVE_PATH,
        )

        // Matches on both folder and display name, so files with the same name in different
        // folders are kept apart.
        val selection = "${MediaStore.MediaColumns.RELATIVE_PATH}=? AND ${MediaStore.MediaColumns.DISPLAY_NAME}=?"
        Log.d("appdebug", "getExistingRingtoneUriOrNull: selection query is: $selection")


        // relative paths are stored with a trailing "/"
        val cursor = context.contentResolver.query(
            collection,
            projection,
            selection,
            arrayOf(inDestinationDirectory + "/" , displayName),
            null
        )
        cursor?.use {
            // When several rows match, only the first one the cursor returns is used.
            if (cursor.count >= 1) {
                Log.d("appdebug", "getExistingRingtoneUriOrNull: has cursor result")
                cursor.moveToFirst()
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))

                val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH))

                // The returned uri is built from the row id on the external audio collection, so
                // it can be passed to update or delete calls; returning from inside use still
                // closes the cursor.
                val updateUri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                Log.d("appdebug", "getExistingRingtoneUriOrNull: Ringtone uri update $name $path $updateUri")
                return updateUri
            }
        }
        Log.d("appdebug", "getExistingRingtoneUriOrNull: Ringtone not created yet")
        return null
    }

    fun showSnackbar(
        messageRes: Int,
        context: Activity,
        action: (() -> Unit)? = null,
    ) {
        // LENGTH_INDEFINITE keeps the message shown until the OK action is tapped or another
        // snackbar replaces it.
        val snackbar = Snackbar.make(
            context.window.decorView.rootView,
            messageRes,
            Snackbar.LENGTH_INDEFINITE
        )

        // The OK button runs the optional action and then dismisses the snackbar; with no action,
        // it only dismisses.
        snackbar.setAction(R.string.dialog_ok) { view ->
            runSnackbarAction(action, snackbar, view)
        }

        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.primary))
        snackbar.setTextColor(ContextCompat.getColor(context, R.color.surface))
        snackbar.show()
    }

    private fun runSnackbarAction(
        action: (() -> Unit)?,
        snackbar: Snackbar,
        view: View?
    ) {
        // The action runs before dismiss, so an exception thrown by the action leaves the snackbar
        // on screen.
        action?.invoke()
        snackbar.dismiss()
    }


}
