package com.eldaza.apps

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.RemoteViews

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException

import com.eldaza.apps.widgets.RingtoneWidgetProvider
import com.lannolin.messagetonesfreedownload.R
import app.ads.BackNavCounter
import app.ringtone.PlaybackController

/**
 * Handles the "actionPlay" and "actionPlayTimer" broadcasts for home-screen widgets, toggling a
 * single shared player and swapping each widget's play/stop button image.
 */
class MediaPlayerReceiver : BroadcastReceiver() {

    /////////////////////////////// --Member variables START--/////////////////////////////////////

    private var widgetId = 0

    /**
     * Null when the intent has no extras; an empty string when the extras lack "extraRingtoneUri".
     */
    private var ringtoneUri: String? = null

    lateinit var context: Context

    /////////////////////////////// --Member variables END--///////////////////////////////////////


    override fun onReceive(context: Context, intent: Intent?) {
        Log.d("MediaPlayerReceiver", "onReceive")

        // Stored before anything else because the widget-image helpers and the player listener
        // read this field.
        this.context = context

        val extras = intent?.extras

        extras?.let {

            // Get widget ID
            widgetId = it.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID)

            // Get ringtone uri
            ringtoneUri = it.getString("extraRingtoneUri", "")
        }

        Log.d("MediaPlayerReceiver", "widget ID is: $widgetId")

        // Check action
        if(intent?.action == "actionPlay") {

            // Toggle playback
            togglePlayback()

        } else if(intent?.action == "actionPlayTimer") {
            /*** Play ringtone for Timer scenario ***/

            if(player.isPlaying()) {
                // Stop current music and release player
                stopPlayer()

                // Pause music in player
                pausePlayback()
            }

            // playLocalTrack registers a listener again, so this path adds two listeners per
            // broadcast.
            addPlayerListener()

            // Retrieve ringtone uri
            val ringtoneUri = intent?.getStringExtra("extraRingtoneUri")

            // Play locally downloaded ringtone
            ringtoneUri?.let {
                val uri = Uri.parse(it)
                uri?.let { playLocalTrack(it) }
            }
        }
    }


    /**
     * Decides between stop and play from the shared player state and the URI saved in
     * BackNavCounter, not from anything the widget itself holds.
     */
    private fun togglePlayback() {
        // Determine the state of the player
        if(player.isPlaying()) {
            // Check if currently playing file belongs to this widget

            val currentlyPlayingLocalRingtoneFromDb = BackNavCounter.getCurrentRingtoneUri()

            // Stops only when the ringtone already playing belongs to this widget; a tap on any
            // other widget switches playback to its ringtone instead.
            if(currentlyPlayingLocalRingtoneFromDb?.equals(ringtoneUri) == true) {
                // Shows play image for specific ringtone
                setPlayImageForWidget()

                // Stop music and release player
                stopPlayer()

                // Pause music in player
                pausePlayback()
            } else {

                // All widgets show play image
                setAllWidgetsPlayImage()

                // The other widgets have already been reset to play at this point, so an intent
                // without extras leaves every widget showing play and the player running.
                if(ringtoneUri == null) {
                    return
                }

                // Show stop image for this widget
                setStopImageForWidget()

                // Listen to player events
                addPlayerListener()

                // The user wants to play the ringtone of specific widget
                val uri = Uri.parse(ringtoneUri)

                // Play locally downloaded ringtone
                playLocalTrack(uri)

                // Store ringtone uri string for later use
                BackNavCounter.setCurrentRingtoneUri(ringtoneUri!!)
            }
        } else {
            // Player is not running
            if(ringtoneUri == null) {
                return
            }

            // Show stop image for this widget
            setStopImageForWidget()

            // This listener is registered on every play, with no removal shown, so older listeners
            // that captured earlier widget IDs can still fire and update those widgets.
            addPlayerListener()

            // The user wants to play the ringtone
            val uri = Uri.parse(ringtoneUri)
            playLocalTrack(uri)

            // Store ringtone uri string for later use
            BackNavCounter.setCurrentRingtoneUri(ringtoneUri!!)
        }
    }


    /**
     * The listener captures this receiver instance, so image updates use the widget ID of the
     * broadcast that added it.
     */
    private fun addPlayerListener() {
        // Add playback listener to react with player events
        player.initializePlayer(context, object : Player.Listener {

            override fun onPlaybackStateChanged(state: Int) {
                val stateString: String
                when (state) {
                    Player.STATE_IDLE -> {
                        stateString = "ExoPlayer.STATE_IDLE      -"
                        Log.d("MediaPlayerReceiver", "onPlaybackStateChanged: $stateString")
                    }
                    Player.STATE_BUFFERING -> {
                        stateString = "ExoPlayer.STATE_BUFFERING -"
                        Log.d("MediaPlayerReceiver", stateString)
                    }
                    Player.STATE_READY -> {
                        stateString = "ExoPlayer.STATE_READY     -"
                        Log.d("MediaPlayerReceiver", stateString)
                    }
                    // When playback finishes naturally the widget goes back to the play image, so
                    // the next tap starts the ringtone instead of trying to stop it.
                    Player.STATE_ENDED -> {
                        stateString = "ExoPlayer.STATE_ENDED     -"

                        // Play now shows play image
                        setPlayImageForWidget()

                        // Stop music and release player
                        stopPlayer()

                        // Pause music in player
                        pausePlayback()

                        Log.d("MediaPlayerReceiver", stateString)
                    }
                    else -> {
                        stateString = "UNKNOWN_STATE             -"
                        Log.d("MediaPlayerReceiver", stateString)
                    }
                }
            }

            // Only HTTP data source failures are sent to Crashlytics; for any error this widget's
            // button still goes back to play.
            override fun onPlayerError(error: PlaybackException) {
                error?.let {
                    val cause = error.cause
                    if (cause is HttpDataSourceException) {
                        // An HTTP error occurred.

                        if (cause is InvalidResponseCodeException) {
                            // Retrieve the response code
                            val responseCode = cause.responseCode

                            // The response code is put into the message so it shows up in the
                            // Crashlytics report.
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(
                                Exception(
                                    "Response code: " + responseCode
                                            + "  message: " + cause.message
                                )
                            )

                        } else {
                            // Record the underlying cause, although note that it may be null.
                            cause.cause?.let { com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(it) }
                        }
                    }
                }

                // Play now shows play image
                setPlayImageForWidget()
            }
        })
    }


    private fun stopPlayer() {
        player.stopPlayback()
    }


    /**
     * Even when the player is already stopped, play-when-ready is still cleared so playback cannot
     * resume by itself.
     */
    private fun pausePlayback() {
        // Pause
        if (player.isPlaying()) {
            player.stopPlayback()
        }
        player.setPlayWhenReady(false)
    }


    // For single widget to update image
    private fun setPlayImageForWidget() {
        Log.d("MediaPlayerReceiver", "Set play image for widget ID $widgetId")

        // Get the remote views
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_widget)

        // Set the correct image for the button back to play image
        remoteViews.setImageViewResource(R.id.btn_play_pause, R.drawable.ic_play)

        // Get app widget manager
        val appWidgetManager = AppWidgetManager.getInstance(context)

        // Update the widget
        appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
    }


    // For all widgets to update image
    private fun setAllWidgetsPlayImage() {
        Log.d("MediaPlayerReceiver", "Set all widgets to play image")

        // Get the remote views
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_widget)

        // Set the correct image for the button back to play image
        remoteViews.setImageViewResource(R.id.btn_play_pause, R.drawable.ic_play)

        // Aims at every widget instance of RingtoneWidgetProvider instead of a single ID.
        val allWidgetIds = ComponentName(context, RingtoneWidgetProvider::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)

        // Update all created widgets
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(allWidgetIds), remoteViews)
    }


    // For single widget to update image
    private fun setStopImageForWidget() {
        Log.d("MediaPlayerReceiver", "Set stop image for widget ID $widgetId")

        // Get the remote views
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_widget)

        // Set the stop image for the button
        remoteViews.setImageViewResource(R.id.btn_play_pause, R.drawable.ic_stop)

        // Get app widget manager
        val appWidgetManager = AppWidgetManager.getInstance(context)

        // Update the widget
        appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
    }


    /**
     * Any current playback is stopped first, so only one ringtone plays at a time across all
     * widgets.
     */
    private fun playLocalTrack(localUri: Uri) {

        addPlayerListener()

        Log.d("MediaPlayerReceiver", "playLocalTrack()")

        // Stop music in player
        if (player.isPlaying()) {
            player.stopPlayback()
        }

        // Play locally downloaded ringtone
        player.play(localUri)
    }


    /**
     * Receivers are created fresh for each broadcast, so the player sits in the companion object
     * to live across broadcasts and be shared by every widget.
     */
    companion object MediaPlayerReceiverCompanion {

        private val player = PlaybackController()
    }


}
