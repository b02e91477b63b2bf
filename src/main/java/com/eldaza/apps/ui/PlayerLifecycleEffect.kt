/*
 * Ties a PlayerController to the host lifecycle. On API levels above M the player is initialized
 * in onStart and released in onStop. On M and below this happens in onResume and onPause instead.
 * One more release runs when the effect leaves composition.
 */
package com.eldaza.apps.ui

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ringtones.player.PlayerController

@Composable
fun PlayerLifecycleEffect(viewModel: PlayerController, context: Context) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on the lifecycle, so a new owner disposes the old observer, which releases the player,
    // before a new observer is added.
    DisposableEffect(lifecycle) {
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                    viewModel.initialize(context, viewModel.createListener())
            }

            override fun onPause(owner: LifecycleOwner) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) viewModel.releasePlayer(false)
            }

            override fun onStop(owner: LifecycleOwner) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) viewModel.releasePlayer(false)
            }

            override fun onResume(owner: LifecycleOwner) {
                // Above M this runs only while isPlaying() is true, so a player set up in onStart
                // is initialized a second time. On M and below this is the only place
                // initialization happens.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || viewModel.isPlaying()) {
                    viewModel.initialize(context, viewModel.createListener())
                }
            }
        }
        lifecycle.addObserver(observer)
        object : DisposableEffectResult {
            override fun dispose() {
                // The observer is removed before the release, so no further callback reaches the
                // controller after disposal.
                lifecycle.removeObserver(observer)
                viewModel.releasePlayer(false)
            }
        }
    }
}
