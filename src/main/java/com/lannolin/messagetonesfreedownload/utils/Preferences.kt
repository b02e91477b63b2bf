package com.lannolin.messagetonesfreedownload.utils

import android.content.Context
import android.net.Uri

/** Small values kept in the app's shared preferences, each file named by the caller. */
object Preferences {

    /**
     * Each preferencesName is its own file, so the same key in two files holds two separate
     * values.
     */
    fun getInt(context: Context, key: String, defaultValue: Int, preferencesName: String): Int =
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getInt(key, defaultValue)

    fun putInt(context: Context, key: String, value: Int, preferencesName: String) {
        // apply() writes to disk in the background. The new value reads back at once in this
        // process.
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit().putInt(key, value).apply()
    }

    /** Keeps the sound that a widget added next is to play. */
    fun updateWidget(location: Uri, context: Context) {
        context.getSharedPreferences("widget", Context.MODE_PRIVATE).edit()
            .putString("widgetRingtoneUri", location.toString()).apply()
    }
}
