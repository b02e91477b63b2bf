/*
 * Turns the sound_names string array into a list of Ringtone objects, one per name and in array
 * order, each with id 0 and both flags false.
 */
package com.eldaza.apps.data;

import android.app.Application;

import com.lannolin.messagetonesfreedownload.R;

import java.util.ArrayList;

import app.ringtone2.Ringtone;

public final class SoundListBuilder {

    private final Application application;

    private RingtonesDB database;

    public  SoundListBuilder(Application application){
        this.application = application;
        database = RingtonesDB.Companion.getInstance(application);
    }



    public ArrayList<Ringtone> buildSoundList() {

        final ArrayList<Ringtone> soundList = new ArrayList<>();
        String[] soundNames = application.getResources().getStringArray(R.array.sound_names);
        for (int i = 0; i < soundNames.length; i++) {

            // Numbering is 1-based: i = 0 gives sound1, i = 4 gives sound5.
            String fileName = "sound" + (i + 1);
           soundList.add(new Ringtone(0,soundNames[i],"",0,fileName, "", "", "", "", false, false));

        }

        return soundList;
    }


}
