/*
 * Gives the app one Room database of ringtones, built on the first request. When Room creates the
 * file, or wipes it in a destructive migration, a callback rebuilds the sound list and inserts it
 * on a background coroutine. That coroutine calls getInstance again to reach the DAO.
 */
package com.eldaza.apps.data

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ringtone2.RingtoneDao
import com.eldaza.apps.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class RingtonesDB : RoomDatabase() {

    abstract fun getRingtoneDao(): RingtoneDao

    companion object {

        /**
         * Null until the first getInstance call. After that, the same object is returned for the
         * life of the process.
         */
        private var instance: RingtonesDB? = null

        /**
         * Passed to the builder's addMigrations when the database is built.
         */
        val migration1To2 = RingtonesMigration1To2()

        val TABLE_NAME = "ringtones"

        val TAG = "RingtonesDB"

        val DATABASE_NAME = "ringtones.db"

        class PrefillCallback(private val context: Context) : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)

                // Pre fill the database
                val ringtones = SoundListBuilder(BaseApplication.application).buildSoundList()

                // The insert is launched and onCreate returns at once, so reads made right after
                // creation may still find an empty table.
                val io = CoroutineScope(Dispatchers.Default)

                io.launch {
                    getInstance(context).getRingtoneDao().insert(ringtones)

                        Log.d(TAG, "DB was pre-filled successfully: " + ringtones.size)
                    
                }
            }

            /**
             * Runs after fallbackToDestructiveMigration has dropped the tables, so the prefill is
             * repeated here. Without it, an upgrade with no matching migration would leave the
             * table empty.
             */
            override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                super.onDestructiveMigration(db)

                // Pre fill the database
                val ringtones = SoundListBuilder(BaseApplication.application).buildSoundList()

                val io = CoroutineScope(Dispatchers.Default)

                io.launch {
                    getInstance(context).getRingtoneDao().insert(ringtones)

                        Log.d(TAG, "DB was pre-filled successfully: " + ringtones.size)
                    
                }
            }

        }

        /**
         * The lazy singleton is locked, so two threads calling it at once share one database.
         */
        @Synchronized
        fun getInstance(context: Context): RingtonesDB {
            if (instance == null) {
                instance = buildDatabase(context)
            }

            return instance!!
        }

        private fun buildDatabase(context: Context): RingtonesDB {
            // Registered migrations are tried first. The destructive fallback applies only when no
            // migration path covers the version change.
            return Room
                .databaseBuilder(context, RingtonesDB::class.java, DATABASE_NAME)
                .addCallback(PrefillCallback(context))
                .addMigrations(migration1To2)
                .fallbackToDestructiveMigration()
                .build()
        }
    }

}
