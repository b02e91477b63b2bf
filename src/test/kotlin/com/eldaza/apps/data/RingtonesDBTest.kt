/*
 * Checks that the ringtones database is filled on first start with one row per sound_names entry,
 * each name paired with its "soundN" raw resource, and that a database file left at version 1 is
 * rebuilt at version 5 with the same rows. Before each test the static instance is cleared, so
 * getInstance opens the file again. rowsOnceFilled polls the table for up to 10 s, because the
 * prefill writes from another thread.
 */
package com.eldaza.apps.data

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.eldaza.apps.BaseApplication
import com.lannolin.messagetonesfreedownload.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RingtonesDBTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    @Before
    fun forgetLastTestsDatabase() {
        // Without this, getInstance would hand back the database object opened by the previous
        // test.
        RingtonesDB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The bundled catalogue as SoundListBuilder gives it: each sound_names entry with its raw sound. */
    private fun catalogue() = app.resources.getStringArray(R.array.sound_names)
        .mapIndexed { i, name -> name to "sound${i + 1}" }

    /** The rows as (fileName, locationOriginal), once the prefill, which runs off this thread, has written them. */
    private fun rowsOnceFilled(expected: Int): List<Pair<String, String>> {
        val db = RingtonesDB.getInstance(app).openHelper.readableDatabase
        var rows = emptyList<Pair<String, String>>()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Ordering by id lets the rows be compared with the catalogue in sound_names order.
            rows = db.query("SELECT fileName, locationOriginal FROM ringtones ORDER BY id").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
            }
            // Stops as soon as enough rows are present. At the deadline it returns whatever it
            // read, so a short list then fails the equality assertion.
            if (rows.size >= expected) break
            Thread.sleep(50)
        }
        return rows
    }

    @Test
    fun firstStartFillsTheCatalogueWithPlayableSounds() {
        val expected = catalogue()
        assertEquals(expected, rowsOnceFilled(expected.size))
        for ((_, raw) in expected) {
            // getIdentifier returns 0 when no raw resource has that name, and the name is the
            // assertion's message.
            assertNotEquals(raw, 0, app.resources.getIdentifier(raw, "raw", app.packageName))
        }
    }

    @Test
    fun databaseLeftAtVersion1IsRebuiltWithTheCatalogue() {
        // The databases directory may not exist yet, so it is created before the old file is
        // written.
        val file = app.getDatabasePath(RingtonesDB.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE ringtones (id INTEGER PRIMARY KEY, fileName TEXT)")
            // The old table has no locationOriginal column and holds one extra row, which the
            // rebuilt catalogue must no longer contain.
            old.execSQL("INSERT INTO ringtones (fileName) VALUES ('tone of the old version')")
            old.version = 1
        }

        val expected = catalogue()
        assertEquals(expected, rowsOnceFilled(expected.size))
        // After the rebuild, the file reports version 5.
        assertEquals(5, RingtonesDB.getInstance(app).openHelper.readableDatabase.version)
    }
}
