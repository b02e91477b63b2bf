@file:JvmName("ThemeColors")

package theme

import androidx.compose.ui.graphics.Color

/** The ends of the gradient that outlines the options screen's edit button: the light theme's primary and secondary. */
fun gradientStart(): () -> Color = { Color(0xFF3F51B5) }

/**
 * Each returns a lambda, so callers read the colour by invoking it.
 */
fun gradientEnd(): () -> Color = { Color(0xFFFF7043) }
