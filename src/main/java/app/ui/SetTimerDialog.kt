/*
 * Shows a timer-picking dialog: a titled header, a wheel of fifteen preset durations, and Cancel
 * and OK buttons. The selection lives in remembered Compose state that the wheel's change listener
 * writes and the OK button reads, so a value reaches the caller only when OK is pressed, and
 * always as a number of seconds. Cancel just calls the dismiss callback. Closing the dialog after
 * either button is left to the caller, since neither button hides anything here.
 */
package app.ui

import android.util.Log
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import theme.DialogShape
import com.lannolin.messagetonesfreedownload.R

/**
 * Callers must supply both callbacks, and modifier only shapes the outer Surface. Each
 * recomposition rebuilds timerValues with the same pairs, while selectedValue survives through
 * remember, starting at index 2, which is 15 seconds. selectedValue must equal one of the seconds
 * values in timerValues, because the picker's start position is found with indexOfFirst, which
 * gives -1 for a value not in the list.
 */
@Composable
fun setTimerDialog(
    modifier: Modifier = Modifier,
    onSetTimerOkButtonClicked: (Int) -> Unit,  // receives the selected timer value
    onDismissRequest: () -> Unit
) {

    // zmienna przechowująca dozwolone timery do ustawiania w setTimerDialog
    val timerValues: Array<Pair<String, Int>> = arrayOf(
        "5 sec" to 5,
        "10 sec" to 10,
        "15 sec" to 15,
        "20 sec" to 20,
        "25 sec" to 25,
        "30 sec" to 30,
        "45 sec" to 45,
        "1 min" to 60,
        "2 min" to 120,
        "5 min" to 300,
        "10 min" to 600,
        "20 min" to 1200,
        "30 min" to 1800,
        "45 min" to 2700,
        "1 h" to 3600
    )
    val context = LocalContext.current

    // wartość wybrana w NumberPicker, ostatnio wybrana wartość
    var selectedValue by remember { mutableStateOf(timerValues[2].second) }

    // The caller's modifier is applied before the clip, so any size or padding it carries sits
    // outside the DialogShape outline, and the surface colour fills the clipped area.
    Surface(
        modifier = modifier.clip(DialogShape),
        color = MaterialTheme.colorScheme.surface
    ) {
       // Stacks the header, an 18 dp gap, the picker, the button row and an 8 dp bottom gap, each
       // centred horizontally.
       Column(
           horizontalAlignment = Alignment.CenterHorizontally
       ) {

        // tekst "Set timer"
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(MaterialTheme.colorScheme.primary),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title comes from a string resource and is centred inside the full-width 48 dp
            // primary-coloured bar drawn by the Row above.
            Text(
                text = stringResource(R.string.set_timer),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
        }

        // The AndroidView factory below runs only once. It opens the picker on the entry of
        // selectedValue at that moment, so later changes to selectedValue never move the picker.
        // Its range 0..size-1 matches the indices of timerValues, so newVal in the listener is
        // always a valid index.
        Spacer(Modifier.height(18.dp))

        // Custom NumberPicker Composable
        AndroidView(
                   factory = {
                       context ->
                       val numberPicker = LayoutInflater.from(context).inflate(R.layout.number_picker, null, false)

                     numberPicker as NumberPicker
                     numberPicker.minValue = 0
                     numberPicker.maxValue = timerValues.size - 1
                     numberPicker.displayedValues = timerValues.map { it.first }.toTypedArray()
                     numberPicker.value = timerValues.indexOfFirst { it.second == selectedValue }


                     // lambda - SAM conversion
                     numberPicker.setOnValueChangedListener { picker: NumberPicker, oldVal: Int, newVal: Int ->
                         selectedValue = timerValues[newVal].second
                         // selectedValue holds the seconds from the pair, not the picker index.
                         // For example, index 7 ("1 min") stores 60.
                         Log.d("appdebug", "setTimerDialog: selected value is $selectedValue")
                     }

                     numberPicker
                   },
                   modifier = Modifier.fillMaxWidth()
        )

        // Three 16 dp spacers bracket the two buttons, and weight(1f) on each button splits the
        // remaining width evenly, so both buttons get the same width.
        Row(
             modifier = Modifier.fillMaxWidth()
        ) {
            Spacer(Modifier.width(16.dp))
            // Cancel hands onDismissRequest over unchanged, so the picked value is dropped. Both
            // gradient stops use the same primary colour, which makes the border draw as one solid
            // colour.
            Button(
                onClick = onDismissRequest,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
                // gradient border on top of the outlined button border
                border = ButtonDefaults.outlinedButtonBorder.copy(
                    brush = Brush.linearGradient(
                        listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary)
                    )
                ),
                content = { Text(text = stringResource(android.R.string.cancel)) }
            )
            // Separates the two buttons by the same 16 dp used at both edges of the row.
            Spacer(Modifier.width(16.dp))
            // OK reads selectedValue at click time, so it sends 15 if the wheel was never turned,
            // or 300 after picking "5 min". It does not call onDismissRequest, so the caller's OK
            // handler decides whether the dialog goes away.
            Button(
                onClick = {
                    // puts selectedValue through the lambda
                    onSetTimerOkButtonClicked(selectedValue)
                    },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
                border = ButtonDefaults.outlinedButtonBorder.copy(
                    brush = Brush.linearGradient(
                        listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary)
                    )
                ),
                content = { Text(text = stringResource(android.R.string.ok)) }
            )
            // Matches the leading spacer so the pair of buttons stays centred in the row.
            Spacer(Modifier.width(16.dp))
        }

        // after Cancel and Ok button gap (spacer filling)
        Spacer(modifier = Modifier.height(8.dp))

    }
}
}
