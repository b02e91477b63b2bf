package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * gradientStart and gradientEnd repeat this primary and secondary, so change them together.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFF3F51B5),
    onPrimary = Color.White,
    secondary = Color(0xFFFF7043),
    onSecondary = Color.White,
    background = Color(0xFFF7F7FB),
    onBackground = Color(0xFF1B1B1F),
    surface = Color.White,
    onSurface = Color(0xFF1B1B1F),
)

/**
 * Only these four colours are set. The rest are darkColorScheme's defaults.
 */
private val DarkColors = darkColorScheme(
    primary = Color(0xFF9FA8DA),
    onPrimary = Color(0xFF1A237E),
    secondary = Color(0xFFFFAB91),
    onSecondary = Color(0xFF3E2723),
)

/**
 * The app's Material theme. The light or dark scheme follows [darkTheme]; this version has no
 * dynamic (wallpaper) colours, so [dynamicColor] changes nothing.
 */
@Composable
fun MyApplicationTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}

/** The light app theme, for screens that take no choice. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MyApplicationTheme(false, false, content)
