package com.lannolin.messagetonesfreedownload.data

import android.app.Application
import app.ringtone2.Ringtone
import com.eldaza.apps.data.RingtonesDB
import java.util.concurrent.FutureTask

/** Reads single ringtones from the app's database. */
class RingtoneRepository(private val application: Application) {

    /**
     * The ringtone at [index] in the order the database lists them (the list's order), or null
     * past the end. Room reads off the main thread, so this waits for its query executor.
     */
    fun getRingtoneAt(index: Int): Ringtone? {
        val db = RingtonesDB.getInstance(application)
        val read = FutureTask {
            // OFFSET counts from zero, so index 0 is the first row. An index past the last row
            // gives an empty cursor and so null. The booleans are stored as integers, and any
            // nonzero value reads as true.
            db.query("SELECT * FROM ringtones LIMIT 1 OFFSET ?", arrayOf<Any>(index)).use { c ->
                if (!c.moveToFirst()) null else Ringtone(
                    c.getInt(c.getColumnIndexOrThrow("id")),
                    c.getString(c.getColumnIndexOrThrow("fileName")),
                    c.getString(c.getColumnIndexOrThrow("categoryName")),
                    c.getInt(c.getColumnIndexOrThrow("categoryIndex")),
                    c.getString(c.getColumnIndexOrThrow("locationOriginal")),
                    c.getString(c.getColumnIndexOrThrow("locationFileSystemRingtone")),
                    c.getString(c.getColumnIndexOrThrow("locationFileSystemNotification")),
                    c.getString(c.getColumnIndexOrThrow("locationFileSystemAlarm")),
                    c.getString(c.getColumnIndexOrThrow("locationFileSystem")),
                    c.getInt(c.getColumnIndexOrThrow("isRewarded")) != 0,
                    c.getInt(c.getColumnIndexOrThrow("isFavorite")) != 0
                )
            }
        }
        db.queryExecutor.execute(read)
        // Blocks the caller until the query has run. A failure in the query comes out of get()
        // wrapped in an ExecutionException.
        return read.get()
    }
}
