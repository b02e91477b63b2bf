package com.eldaza.apps

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import java.io.File

/**
 * Stands in for the phone's media library (MediaStore, authority "media"): an inserted row gets the
 * next id and is a file in the app's cache folder; its type is audio; no row is found by a query.
 * Also registered under "0@media", the user-qualified authority RingtoneManager asks for a type.
 */
class MediaLibraryStandIn : ContentProvider() {
    /**
     * Ids start at 1 and grow with every insert, so no id is reused while this provider lives.
     */
    private var lastId = 0L

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ++lastId)

    /**
     * An empty cursor with the asked-for columns: no row is ever found.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(projection ?: arrayOf())

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri) = "audio/wav"

    /**
     * Reports one row changed whatever the arguments.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    /**
     * The file is named after the uri's numeric last segment, e.g. .../3 maps to cacheDir/media-3.
     * A non-numeric last segment throws.
     */
    fun file(uri: Uri) = File(context!!.cacheDir, "media-${ContentUris.parseId(uri)}")

    companion object {
        // The semicolon registers one provider under both authorities.
        fun install(): MediaLibraryStandIn = Robolectric.setupContentProvider(MediaLibraryStandIn::class.java, "media;0@media")
    }
}
