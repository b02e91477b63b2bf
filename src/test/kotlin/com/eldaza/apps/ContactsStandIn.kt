/*
 * Fakes the phone's contacts provider with a single contact, id 7 under Contacts.CONTENT_URI,
 * whose custom ringtone lives only in this object's memory. A test calls install to register it
 * under ContactsContract.AUTHORITY; after that, update on CONTACT stores a ringtone and query on
 * CONTACT returns it.
 */
package com.eldaza.apps

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.Contacts
import org.robolectric.Robolectric

/** Stands in for the phone's contacts provider: one contact, [CONTACT], whose custom ringtone it keeps. */
class ContactsStandIn : ContentProvider() {
    private var customRingtone: String? = null

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(Contacts._ID, Contacts.CUSTOM_RINGTONE)).apply {
            // Any other URI gets an empty cursor that still has the two columns, so callers see
            // "not found" rather than an error.
            if (uri == CONTACT) addRow(arrayOf(ContentUris.parseId(uri), customRingtone))
        }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        if (uri != CONTACT) return 0
        // Null values throw here; if the key is missing, getAsString gives null and the stored
        // ringtone is cleared.
        customRingtone = values!!.getAsString(Contacts.CUSTOM_RINGTONE)
        return 1
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null

    companion object {
        val CONTACT: Uri = ContentUris.withAppendedId(Contacts.CONTENT_URI, 7)

        /**
         * Each call registers a new instance, so earlier stored ringtones are gone.
         */
        fun install(): ContactsStandIn = Robolectric.setupContentProvider(ContactsStandIn::class.java, ContactsContract.AUTHORITY)
    }
}
