package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The outline of the app's dialogs: rounded corners. */
val DialogShape: Shape = RoundedCornerShape(16.dp)
