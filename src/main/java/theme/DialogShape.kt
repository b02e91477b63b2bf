package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The outline the app's dialogs are clipped to. */
val DialogShape: Shape = RoundedCornerShape(16.dp)
