package com.eldaza.apps.data;

import android.util.Log;

import c6.g_2;

import com.eldaza.apps.BaseApplication;

import java.util.ArrayList;

import storage.Ringtone;

public final class RingtonesMigration1To2 extends z5.a_2 {



    public RingtonesMigration1To2(){
        super(1,2);

    }

    @Override
    public void a(g_2 db) {
        // Clearing the table and its sqlite_sequence row restarts AUTOINCREMENT ids at 1 for the
        // rebuilt list.
        db.u(RingtonesDB.Companion.getTableName(),null,null);
        db.u("sqlite_sequence", "name = '" + RingtonesDB.Companion.getTableName() + "'", null);
        // The inserts run on a new thread, so they may finish after the migration returns, and a
        // failure there does not undo the cleared table.
        new Thread(this::migrateSoundsToDatabase).start();


    }
    
    private void migrateSoundsToDatabase(){
       ArrayList<Ringtone> soundList = new SoundListBuilder(BaseApplication.Companion.getApplication()).buildSoundList();
       RingtonesDB.Companion.getInstance(BaseApplication.Companion.getApplication()).getRingtoneDao().insertAll(soundList);
       Log.d(RingtonesDB.Companion.getTag(),"Migration 1 to 2 is executed");
    }
}
