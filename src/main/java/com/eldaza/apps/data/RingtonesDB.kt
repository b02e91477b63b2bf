package com.eldaza.apps.data

import android.content.Context
import android.util.Log
import c6.g_2
import com.eldaza.apps.BaseApplication
import dao.RingtoneDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import y5.p_2
import y5.q_2

/**
 * Process-wide database holding the ringtone list, which is pre-filled from SoundListBuilder by
 * callbacks.
 */
abstract class RingtonesDB : q_2() {

    abstract fun getRingtoneDao(): RingtoneDao

    companion object {

        private var instance: RingtonesDB? = null

        /**
         * Passed to the builder's b method when the database is built.
         */
        val defaultDao = RingtonesMigration1To2()

        val TABLE_NAME = "ringtones"

        val TAG = "RingtonesDB"

        val DATABASE_NAME = "ringtones.db"

        /**
         * Both callbacks insert the complete sound list, so each one that fires inserts it again.
         */
        class PrefillCallback(private val context: Context) : q_2.b_2() {
            override fun a(db: g_2) {
                super.a(db)

                // Pre fill the database
                val ringtones = SoundListBuilder(BaseApplication.getInstance()).buildSoundList()

                // The insert runs off the calling thread in a scope that nothing cancels, so it
                // can finish after the callback has returned.
                val io = CoroutineScope(Dispatchers.Default)

                io.launch {
                    // Calls getInstance again instead of using db; that instance is assigned once
                    // buildDatabase has returned.
                    getInstance(context).getRingtoneDao().insertAll(ringtones)

                        Log.d(TAG, "DB was pre-filled successfully: " + ringtones.size)
                    
                }
            }

            override fun b(db: g_2) {
                super.b(db)

                // Pre fill the database
                val ringtones = SoundListBuilder(BaseApplication.getInstance()).buildSoundList()

                val io = CoroutineScope(Dispatchers.Default)

                io.launch {
                    getInstance(context).getRingtoneDao().insertAll(ringtones)

                        Log.d(TAG, "DB was pre-filled successfully: " + ringtones.size)
                    
                }
            }

        }

        /**
         * The lazy singleton has no lock, so two threads calling it at once could each build a
         * database.
         */
        fun getInstance(context: Context): RingtonesDB {
            if (instance == null) {
                instance = buildDatabase(context)
            }

            return instance!!
        }

        private fun buildDatabase(context: Context): RingtonesDB {
            return p_2
                .a(context, RingtonesDB::class.java, DATABASE_NAME)
                .a(PrefillCallback(context))
                .b(defaultDao)
                .e()
                .d()
        }
    }

}
