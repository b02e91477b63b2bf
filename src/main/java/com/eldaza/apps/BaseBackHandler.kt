package com.eldaza.apps

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * Hands the system back press to [onBack] while [enabled].
 */
@Composable
fun BaseBackHandler(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)
