package com.eldaza.apps.data;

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
        // Clearing the table and its sqlite_sequence row restarts AUTOINCREMENT ids at 1 for the
        // rebuilt list.
        db.delete(RingtonesDB.Companion.getTABLE_NAME(),null,null);
        db.delete("sqlite_sequence", "name = '" + RingtonesDB.Companion.getTABLE_NAME() + "'", null);
        // The inserts run on a new thread, so they may finish after the migration returns, and a
        // failure there does not undo the cleared table.
        new Thread(this::migrateSoundsToDatabase).start();


    }
    
    private void migrateSoundsToDatabase(){
       ArrayList<Ringtone> soundList = new SoundListBuilder(BaseApplication.Companion.getApplication()).buildSoundList();
       RingtonesDB.Companion.getInstance(BaseApplication.Companion.getApplication()).getRingtoneDao().insert(soundList);
       Log.d(RingtonesDB.Companion.getTAG(),"Migration 1 to 2 is executed");
    }
}
