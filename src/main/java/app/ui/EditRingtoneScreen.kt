/*
 * Builds a Compose screen for trimming a ringtone and hands all of its state and actions to a
 * RingtoneEditor. The texts, the playing flag and the progress values are read from the editor,
 * and its method references serve as button callbacks. The waveform and both markers are classic
 * Android views inflated once inside an AndroidView; the factory gives each view to the editor,
 * makes the editor their listener, and only then calls initEditor. A save button floats over the
 * bottom-right corner, and a full-screen overlay with a spinner appears while the editor reports
 * progress. Font size comes from the device's screen-size class.
 */
package app.ui

import android.content.res.Configuration
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.eldaza.apps.MarkerView
import com.eldaza.apps.WaveformView
import com.lannolin.messagetonesfreedownload.R

import app.ringtones.player.RingtoneEditor

/**
 * The column's rows share its height by weight: 8, 42, 6, 8, 30 and 8, which adds up to 102, so
 * the waveform row gets 42/102 of the height, about 41 percent. The body dereferences editor with
 * !!, so callers must pass a non-null editor even though the parameter defaults to null.
 */
@Composable
fun EditRingtoneScreen(
    modifier: Modifier = Modifier,
    editor: RingtoneEditor? = null,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = modifier) {
        // The editor is always laid out left-to-right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .weight(8f)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The left control shows the start time, and its two buttons call the editor's
                    // start nudges. It has weight 3 of the row's 8, so it takes 3/8 of the width.
                    TimeIncreaseDecreaseKt.TimeIncreaseDecrease(
                        Modifier
                            .weight(3f),
                        editor?.startTimeText,
                        editor!!::nudgeStartLeft,
                        editor::nudgeStartRight,
                        currentComposer, 0, 0
                    )

                    // With weight 2 between two controls of weight 3, the duration text takes 2/8
                    // of the row width.
                    Text(
                        modifier = Modifier
                            .weight(2f),

                        text = editor.durationText,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Normal,
                        fontSize = getFontSize(),
                        textAlign = TextAlign.Center
                    )

                    // The right control shows cursorTimeText, but its buttons call the end nudges,
                    // not any cursor method.
                    TimeIncreaseDecreaseKt.TimeIncreaseDecrease(
                        Modifier
                            .weight(3f),
                        editor.cursorTimeText,
                        editor::nudgeEndLeft,
                        editor::nudgeEndRight,
                        currentComposer, 0, 0
                    )
                }

                Row(
                    modifier = Modifier
                        .weight(42f)
                ) {
                    // The factory runs only when this AndroidView is first created, and update is
                    // empty. Recomposition therefore never rewires the views, and later changes to
                    // them go through the references stored on the editor.
                    AndroidView(
                        factory = { context ->
                            Log.w("appdebug", "EditRingtoneScreen: FACTORY BLOCK EXECUTED!!!!")
                            val view =
                                LayoutInflater.from(context).inflate(R.layout.waveformview, null)

                            val relativeLayoutView = view as RelativeLayout
                            editor?.loadingView = relativeLayoutView

                            val waveformView = view.findViewById<WaveformView>(R.id.waveform)
                            editor?.waveform = waveformView

                            editor?.waveform?.setListener(editor)

                            val startMarker = view.findViewById<MarkerView>(R.id.startmarker)
                            editor?.startMarker = startMarker

                            editor?.startMarker?.setListener(editor)

                            val startMarkerView =
                                editor?.startMarker
                            startMarkerView?.setAlpha(1f)
                            startMarkerView?.setFocusable(true)
                            startMarkerView?.setFocusableInTouchMode(true)

                            val endMarker = view.findViewById<MarkerView>(R.id.endmarker)
                            editor?.endMarker = endMarker

                            editor?.endMarker?.setListener(
                                editor
                            )
                            val endMarkerView = editor?.endMarker
                            endMarkerView?.setAlpha(1f)
                            endMarkerView?.setFocusable(true)
                            endMarkerView?.setFocusableInTouchMode(true)

                            editor?.initEditor()

                            relativeLayoutView
                        },
                        modifier = Modifier,
                        update = { }
                    )
                }

                // The file info line spans the full width and takes 6/102 of the column height.
                Text(
                    text = editor!!.fileInfoText,

                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(6f),

                    fontSize = getFontSize(),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(8f),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // SpaceBetween pushes the fade-in and fade-out checkboxes to opposite edges of
                    // the row.
                    FadeInCheckBoxKt.FadeInCheckBox(editor::onFadeInClick, currentComposer, 0)
                    FadeOutCheckBoxKt.FadeOutCheckBox(editor::onFadeOutClick, currentComposer, 0)
                }

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .weight(30f),
                    verticalAlignment = Alignment.CenterVertically,

                    horizontalArrangement = Arrangement.Center
                ) {

                    // The icon follows editor.playing, but both states pass the same playFromStart
                    // callback.
                    PlayStopButton(
                        isPlaying = editor.playing,
                        onButtonClick = editor::playFromStart
                    )

                }

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .weight(8f),
                    verticalAlignment = Alignment.CenterVertically,

                    horizontalArrangement = Arrangement.Center
                ) {
                    // Both zoom buttons act relative to the current selection through the editor.
                    ZoomInOutKt.ZoomInOut(Modifier, editor::zoomInToSelection, editor::zoomOutToSelection, currentComposer, 0, 0)
                }
            }
        }

        // The button is declared after the Column inside the Box, so it is drawn on top of the
        // editor content. CornerSize(50) means 50 percent of the size, which rounds the shape
        // fully.
        FloatingActionButton(
            containerColor = MaterialTheme.colorScheme.primary,
            onClick = editor!!::saveEdit,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 16.dp),
            shape = MaterialTheme.shapes.extraLarge.copy(CornerSize(50))
        ) {
            Icon(
                imageVector = Icons.Filled.Done,
                contentDescription = "Save"
            )
        }

        // The overlay is declared last, so it also covers the save button, and its clickable takes
        // the taps that would otherwise reach the controls underneath.
        if (editor.showsProgress) {
            // Full-screen overlay that covers the editor while work is in progress
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        // Taps cancel only when there is a load fraction; during the indeterminate
                        // phase they are swallowed and nothing happens.
                        if (editor.loadProgress != null) {
                            editor.cancelLoad()
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // A null loadProgress shows an indeterminate spinner. Otherwise the fraction fills
                // the ring, so 0.25 draws a quarter arc. In both cases the -170dp offset lifts the
                // spinner above the centre.
                if (editor.loadProgress == null) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .offset(y = -170.dp)
                            .size(50.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        strokeWidth = 5.dp
                    )
                } else {
                    CircularProgressIndicator(
                        color = MaterialTheme.colorScheme.onSurface,
                        progress = editor.loadProgress!!,
                        modifier = Modifier
                            .offset(y = -170.dp)
                            .size(50.dp),
                        strokeWidth = 5.dp
                    )
                }
            }
        }
    }
}


/**
 * Shows a play or stop image sized from the parent width, and the whole image acts as the click
 * target.
 */
@Composable
fun PlayStopButton(
    isPlaying: Boolean = false,
    onButtonClick: () -> Unit

) {

    // isPlaying picks the drawable, so the image shows the action a tap is expected to perform:
    // stop while playing, play otherwise.
    val iconResId = if (isPlaying) {
        R.drawable.ic_stop_button
    } else {
        R.drawable.ic_play_button
    }

    val buttonContentDescription: String = ""

    val painter = painterResource(id = iconResId)
    // fillMaxWidth(0.4f) followed by aspectRatio(1f) gives a square. For example, in a 360dp-wide
    // row the button is 144dp by 144dp.
    val modifier = Modifier
        .fillMaxWidth(0.4f)
        .aspectRatio(1f)

    Image(
        painter = painter,
        contentDescription = buttonContentDescription,
        modifier = modifier
            .clickable { onButtonClick() }
    )
}


/**
 * Returns 22sp when isLargeScreen is true and 14sp otherwise, and is read each time a text is
 * composed, so all texts on the screen share one size.
 */
@Composable
@JvmName("getFontSize")
fun getFontSize(): TextUnit {
    return if (isLargeScreen()) {
        22.sp
    } else {
        14.sp

    }

}

@Composable
fun isLargeScreen(): Boolean {
    val configuration = LocalConfiguration.current
    // Masking screenLayout keeps only the size class bits.
    val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    // The size-class constants rise from small through normal and large to xlarge, so the >= test
    // counts both large and xlarge screens as large.
    return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
