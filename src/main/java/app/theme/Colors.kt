@file:JvmName("Colors")

package app.theme

import androidx.compose.ui.graphics.Color

/** The colour of links in HTML text (TextWithHTMLSupport): the app theme's primary. */
@get:JvmName("getLinkColor")
val LinkColor: Color = Color(0xFF3F51B5)
