/*
 * Widget configuration screen that shows the ringtone list with a PlayerViewModel tied to the
 * activity lifecycle; one list callback previews a ringtone and the other picks it. Picking a
 * ringtone releases the player and resolves the ringtone's raw resource to a URI. That URI goes
 * into a broadcast to MediaPlayerReceiver, which becomes the widget's click action. The activity
 * then returns RESULT_OK and finishes. Until a pick happens, the result stays RESULT_CANCELED with
 * the widget ID.
 */
package com.eldaza.apps.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.eldaza.apps.MediaPlayerReceiver
import app.ringtone2.Ringtone
import com.eldaza.apps.ui.PlayerLifecycleEffect
import com.lannolin.messagetonesfreedownload.R
import app.ads.MediaStoreHelper
import app.ringtones.player.PlayerViewModel
import theme.AppTheme
import app.ui.RingtonesListKt

class ConfigureWidgetActivity : AppCompatActivity() {
    /**
     * Replaced in onCreate with the ID from the launching intent, and stays invalid when the
     * intent carries none.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    /**
     * Set in onCreate; updateWidget reads it and can only run after onCreate has finished.
     */
    private lateinit var resultIntent: Intent


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                val context = LocalContext.current
                // viewModel() returns the instance kept in the activity's ViewModelStore, so the
                // factory runs only when none exists yet.
                val playerViewModel = viewModel<PlayerViewModel>(
                    factory = viewModelFactory {
                        initializer {
                            PlayerViewModel(context)
                        }
                    }
                )

                PlayerLifecycleEffect(viewModel = playerViewModel, context)

                Surface(
                    modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background
                ) {

                    // Both callbacks cast their Any? argument to Ringtone, so any other value
                    // throws ClassCastException. The picking callback calls releasePlayer(true) so
                    // the preview stops before the activity finishes.
                    RingtonesListKt.RingtonesList(
                        playerViewModel,
                        Modifier,
                        { ringtone: Any? ->
                            playerViewModel.releasePlayer(true)
                            updateWidget(ringtone as Ringtone)
                        },
                        { ringtone: Any? -> playerViewModel.playRingtone(ringtone as Ringtone) },
                        null, null,
                        currentComposer, 0, 50
                    )
                }
            }

        }

        // Extract widget ID
        appWidgetId = intent?.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // The widget ID extra lets the host match the result to the widget being configured.
        resultIntent = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }

        // Set before any pick, so pressing back reports the configuration as cancelled.
        setResult(RESULT_CANCELED, resultIntent)
    }



    private fun updateWidget(ringtone: Ringtone) {

        // Set result
        setResult(RESULT_OK, resultIntent)

        // Update widget UI
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        val updateIntent = Intent(this@ConfigureWidgetActivity, MediaPlayerReceiver::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        // Looks up a raw resource whose name is locationOriginal; getIdentifier returns 0 when no
        // such resource exists.
        val ringtoneId = resources.getIdentifier(ringtone.locationOriginal, "raw", application.packageName)
        val fileUri = MediaStoreHelper.getResourceUri(ringtoneId, this@ConfigureWidgetActivity)
        Log.d("appdebug", "onRingtoneClick: uri is " + fileUri)

        updateIntent.putExtra(
            "extraRingtoneUri",
            fileUri.toString()
        )
        updateIntent.action = "actionPlay"

        // Using appWidgetId as the request code keeps each widget's PendingIntent separate.
        // FLAG_CANCEL_CURRENT replaces an earlier intent for the same widget, so the new URI extra
        // takes effect.
        val widgetPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            appWidgetId,
            updateIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )

        // Only the click action is set; the rest of the widget layout keeps its XML defaults.
        val views = RemoteViews(packageName, R.layout.layout_widget).apply {
            setOnClickPendingIntent(R.id.widgetLayout, widgetPendingIntent)
        }

        appWidgetManager?.updateAppWidget(appWidgetId, views)

        // Finishing right after RESULT_OK hands the result back to the widget host.
        finish()
    }

}
