@file:JvmName("ComposeWrappers")

package app.ui

// Java-callable wrappers of library members whose JVM names Kotlin mangles (value-class
// parameters such as Color, Dp and TextUnit): a Color or TextUnit travels as its long value, a Dp
// as a float, a value class over an Int as that int, a nullable value class as an Object. One
// wrapper per library member, with the member's parameters and defaults.

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background as libBackground
import androidx.compose.foundation.clickable as libClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding as libPadding
import androidx.compose.foundation.layout.size as libSize
import androidx.compose.foundation.layout.width as libWidth
import androidx.compose.foundation.shape.RoundedCornerShape as libRoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator as libCircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FloatingActionButton as libFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon as libIcon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.Surface as libSurface
import androidx.compose.material3.Text as libText
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb as libToArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.airbnb.lottie.compose.LottieCompositionSpec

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

private val UNSPECIFIED_COLOR = Color.Unspecified.long
private const val UNSPECIFIED_TEXT_UNIT = 0L // TextUnit.Unspecified packs to 0

/** A packed TextUnit (type in the upper 32 bits: 1 sp, 2 em; value's float bits below). */
private fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

// --- ui.unit, ui.graphics -------------------------------------------------------------------

/** `Dp.constructor-impl(float)`: the Dp as its float. */
fun dp(value: Float): Float = Dp(value).value

/** `Color.Companion.getTransparent-0d7_KjU()`. */
fun getTransparent(): Long = Color.Transparent.long

/** `Color.copy-wmQWz5c(long, alpha, red, green, blue)`; omitted components keep the colour's own. */
@JvmOverloads
fun copy(color: Long, alpha: Float = color(color).alpha, red: Float = color(color).red, green: Float = color(color).green, blue: Float = color(color).blue): Long =
    color(color).copy(alpha, red, green, blue).long

/** `ColorKt.toArgb-8_81llA(long)`. */
fun toArgb(color: Long): Int = color(color).libToArgb()

/** `ColorScheme.getSecondary-0d7_KjU()`. */
fun getSecondary(scheme: ColorScheme): Long = scheme.secondary.long

// --- runtime: the node updaters of the inlined Layout ----------------------------------------

/** `Updater.constructor-impl(composer)`: an Updater is its composer. */
fun updater(composer: Composer): Composer = composer

/** `Updater.set-impl(composer, value, block)`. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** `SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer))`: the boxed updater a materializer takes. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

// --- foundation modifiers and shapes ---------------------------------------------------------

/** `SizeKt.size-3ABfNKs(modifier, size)`. */
fun size(modifier: Modifier, size: Float): Modifier = modifier.libSize(Dp(size))

/** `SizeKt.width-3ABfNKs(modifier, width)`. */
fun width(modifier: Modifier, width: Float): Modifier = modifier.libWidth(Dp(width))

/** `PaddingKt.padding-3ABfNKs(modifier, all)`. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.libPadding(Dp(all))

/** `PaddingKt.padding-VpY3zN4(modifier, horizontal, vertical)`. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.libPadding(Dp(horizontal), Dp(vertical))

/** `PaddingKt.padding-qDBjuR0(modifier, start, top, end, bottom)`. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.libPadding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** `PaddingKt.PaddingValues-YgX7TsA(horizontal, vertical)`. */
fun PaddingValues(horizontal: Float, vertical: Float): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(horizontal), Dp(vertical))

/** `ClickableKt.clickable-XHw0xAI(modifier, enabled, onClickLabel, role, onClick)`; role a boxed Role or null. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit): Modifier =
    modifier.libClickable(enabled, onClickLabel, role as Role?, onClick)

/** `BackgroundKt.background-bw27NRU(modifier, color, shape)`. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.libBackground(color(color), shape)

/** `RoundedCornerShapeKt.RoundedCornerShape-a9UjIt4(topStart, topEnd, bottomEnd, bottomStart)`. */
fun RoundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    libRoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

// --- material3 -------------------------------------------------------------------------------

/** `CardDefaults.cardColors-ro_MJ88(containerColor, contentColor, disabledContainerColor, disabledContentColor)`. */
@Composable
fun cardColors(
    containerColor: Long = UNSPECIFIED_COLOR,
    contentColor: Long = contentColorFor(color(containerColor)).long,
    disabledContainerColor: Long = UNSPECIFIED_COLOR,
    disabledContentColor: Long = color(contentColor).copy(alpha = 0.38f).long,
): CardColors = CardDefaults.cardColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))

/** `TextKt.Text--4IGK_g(text, …)`; fontStyle and textAlign boxed or null, overflow the TextOverflow's int. */
@Composable
@NonRestartableComposable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = UNSPECIFIED_COLOR,
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = libText(
    text, modifier, color(color), textUnit(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily,
    textUnit(letterSpacing), textDecoration, textAlign as TextAlign?, textUnit(lineHeight),
    when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
    softWrap, maxLines, minLines, onTextLayout, style,
)

/** `IconKt.Icon-ww6aTOc(imageVector, contentDescription, modifier, tint)`. */
@Composable
@NonRestartableComposable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.long) =
    libIcon(imageVector, contentDescription, modifier, color(tint))

/** `IconKt.Icon-ww6aTOc(painter, contentDescription, modifier, tint)`. */
@Composable
@NonRestartableComposable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.long) =
    libIcon(painter, contentDescription, modifier, color(tint))

/** `ProgressIndicatorKt.CircularProgressIndicator-LxG7B9w(modifier, color, strokeWidth, trackColor, strokeCap)`; strokeCap 0 butt, 1 round, 2 square. */
@Composable
@NonRestartableComposable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.long,
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.long,
    strokeCap: Int = -1,
) = libCircularProgressIndicator(
    modifier, color(color), Dp(strokeWidth), color(trackColor),
    when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap },
)

/** `SurfaceKt.Surface-T9BRK9s(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)`. */
@Composable
@NonRestartableComposable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.long,
    contentColor: Long = contentColorFor(color(color)).long,
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = libSurface(modifier, shape, color(color), color(contentColor), Dp(tonalElevation), Dp(shadowElevation), border, content)

/** `FloatingActionButtonKt.FloatingActionButton-X-z6DiA(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content)`. */
@Composable
@NonRestartableComposable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Long = FloatingActionButtonDefaults.containerColor.long,
    contentColor: Long = contentColorFor(color(containerColor)).long,
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = libFloatingActionButton(onClick, modifier, shape, color(containerColor), color(contentColor), elevation, interactionSource, content)

// --- lottie-compose --------------------------------------------------------------------------

/** `LottieCompositionSpec.Asset.box-impl(Asset.constructor-impl(assetName))`. */
fun lottieAsset(assetName: String): LottieCompositionSpec = LottieCompositionSpec.Asset(assetName)
