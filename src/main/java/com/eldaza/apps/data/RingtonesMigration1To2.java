/*
 * Moves the database from version 1 to 2 by emptying the ringtones table, resetting its
 * AUTOINCREMENT counter and refilling it with one row per entry of the list SoundListBuilder
 * builds from the app's resources.
 */
package com.eldaza.apps.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.eldaza.apps.BaseApplication;

import java.util.ArrayList;

import app.ringtone2.Ringtone;

public final class RingtonesMigration1To2 extends Migration {



    public RingtonesMigration1To2(){
        super(1,2);

    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // A null where clause deletes every row.
        db.delete(RingtonesDB.Companion.getTABLE_NAME(),null,null);
        // Removing the table's sqlite_sequence row resets the counter, so the refilled rows are
        // numbered from 1 again.
        db.delete("sqlite_sequence", "name = '" + RingtonesDB.Companion.getTABLE_NAME() + "'", null);
        // The list is inserted on db inside the migration, so a failure undoes the clearing too,
        // and the rows are in place once the migration returns.
        migrateSoundsToDatabase(db);


    }
    
    private void migrateSoundsToDatabase(SupportSQLiteDatabase db){
       // A Migration receives only the database, so the Application comes from BaseApplication.
       ArrayList<Ringtone> soundList = new SoundListBuilder(BaseApplication.Companion.getApplication()).buildSoundList();
       for (Ringtone ringtone : soundList) {
           // The DAO's columns; id is left to AUTOINCREMENT, as the DAO does for id 0.
           ContentValues values = new ContentValues();
           values.put("fileName", ringtone.getFileName());
           values.put("categoryName", ringtone.getCategoryName());
           values.put("categoryIndex", ringtone.getCategoryIndex());
           values.put("locationOriginal", ringtone.getLocationOriginal());
           values.put("locationFileSystemRingtone", ringtone.getLocationFileSystemRingtone());
           values.put("locationFileSystemNotification", ringtone.getLocationFileSystemNotification());
           values.put("locationFileSystemAlarm", ringtone.getLocationFileSystemAlarm());
           values.put("locationFileSystem", ringtone.getLocationFileSystem());
           // The booleans are bound as 1 or 0 in the INTEGER columns.
           values.put("isRewarded", ringtone.isRewarded());
           values.put("isFavorite", ringtone.isFavorite());
           // With CONFLICT_ABORT a constraint failure throws, which aborts the whole migration.
           db.insert(RingtonesDB.Companion.getTABLE_NAME(), SQLiteDatabase.CONFLICT_ABORT, values);
       }
       Log.d(RingtonesDB.Companion.getTAG(),"Migration 1 to 2 is executed");
    }
}
