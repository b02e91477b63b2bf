@file:JvmName("ComposeWrappers")

package app.ui

// Java-callable wrappers of library members whose JVM names Kotlin mangles (value-class
// parameters such as Color, Dp and TextUnit): a Color or TextUnit travels as its long value, a Dp
// as a float.

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

private fun color(value: Long) = Color(value.toULong())

private val Color.long get() = value.toLong()

fun getPrimary(scheme: ColorScheme): Long = scheme.primary.long

fun getSurface(scheme: ColorScheme): Long = scheme.surface.long

fun getOnBackground(scheme: ColorScheme): Long = scheme.onBackground.long

@Composable
fun Snackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Long = SnackbarDefaults.color.long,
    contentColor: Long = SnackbarDefaults.contentColor.long,
    actionColor: Long = SnackbarDefaults.actionColor.long,
    actionContentColor: Long = SnackbarDefaults.actionContentColor.long,
    dismissActionContentColor: Long = SnackbarDefaults.dismissActionContentColor.long,
) = androidx.compose.material3.Snackbar(
    snackbarData, modifier, actionOnNewLine, shape, color(containerColor), color(contentColor),
    color(actionColor), color(actionContentColor), color(dismissActionContentColor)
)
