package app.ads

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object FilePathResolver {

    /**
     * The path of the file behind [uri]: a file uri's own path, else the display name that the
     * provider gives, else the uri's last segment.
     */
    fun getPath(context: Context, uri: Uri): String {
        // A file uri without a path gives "".
        if (uri.scheme == "file") return uri.path ?: ""
        // A null cursor, an empty one or a null name falls through to the next source; use closes
        // the cursor.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0)?.let { return it }
        }
        return uri.lastPathSegment ?: ""
    }
}
