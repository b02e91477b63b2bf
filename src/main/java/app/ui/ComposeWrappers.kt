@file:JvmName("ComposeWrappers")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import com.airbnb.lottie.compose.LottieCompositionSpec
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/*
 * Java-callable wrappers, one per library member that the Java composables call but
 * can't spell: Kotlin mangles the JVM name of anything that takes a value class (Color, Dp,
 * TextUnit, TextAlign, ImeAction, Updater, …), and a `$default` method is synthetic. Each wrapper
 * has the member's parameters under a plain @JvmName; on the Java side a Color or TextUnit is a
 * long and a Dp a float. Composable wrappers take the member's own defaults, so Java passes the
 * same `$changed` / `$default` ints the compiled call did.
 */

// ---- runtime: the value classes of the inlined Layout code

/** `Updater(composer)`: the updater of the node being composed (on the JVM, the composer itself). */
@JvmName("updater")
fun <T> updater(composer: Composer): Updater<T> = Updater(composer)

/** `Updater.set(value, block)`: runs block on the node when inserting or when value changed. */
@JvmName("set")
fun <T, V> set(updater: Updater<T>, value: V, block: T.(V) -> Unit) = updater.set(value, block)

/** `SkippableUpdater(composer)`, boxed, as the materializer lambda takes it. */
@JvmName("skippableUpdater")
fun <T> skippableUpdater(composer: Composer): Any = SkippableUpdater<T>(composer)

// ---- ui.unit and ui.text

@JvmName("Dp")
fun dp(value: Float): Dp = Dp(value)

/**
 * Java builds a TextUnit from a float and a unit type: TextUnit(14f, getSp()) gives 14 sp. On the
 * JVM the result is a long, and Java holds it as one.
 */
@JvmName("TextUnit")
fun textUnit(value: Float, type: TextUnitType): TextUnit = TextUnit(value, type)

/** `TextUnitType.Sp`. */
@JvmName("getSp")
fun sp(): TextUnitType = TextUnitType.Sp

/** `TextAlign.Center`, boxed, as a nullable TextAlign parameter takes it. */
@JvmName("getTextAlignCenter")
fun textAlignCenter(): TextAlign? = TextAlign.Center

/** `ImeAction.Search`. */
@JvmName("getImeActionSearch")
fun imeActionSearch(): ImeAction = ImeAction.Search

/** `KeyboardOptions(imeAction = imeAction)`, every other option at its default. */
@JvmName("KeyboardOptions")
fun keyboardOptions(imeAction: ImeAction): KeyboardOptions = KeyboardOptions(imeAction = imeAction)

/** `style.copy(color = color)`. */
@JvmName("copy")
fun copy(style: TextStyle, color: Color): TextStyle = style.copy(color = color)

// ---- ui.graphics

@JvmName("getDarkGray")
fun darkGray(): Color = Color.DarkGray

/** `color.copy(alpha = alpha)`. */
@JvmName("copy")
fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/**
 * Takes the Color as its packed long and paints that one colour wherever a Brush is asked for.
 */
@JvmName("SolidColor")
fun solidColor(value: Color): SolidColor = SolidColor(value)

// ---- material3 ColorScheme getters

@JvmName("getPrimary")
fun primary(scheme: ColorScheme): Color = scheme.primary

/**
 * getOnPrimary is also the JVM name of the M2 Colors overload below. The two don't clash because
 * their parameter types differ.
 */
@JvmName("getOnPrimary")
fun onPrimary(scheme: ColorScheme): Color = scheme.onPrimary

/**
 * SnackbarHostContent reads the snackbar's container, content and action colours through
 * getSurface, getOnBackground and getPrimary.
 */
@JvmName("getSurface")
fun surface(scheme: ColorScheme): Color = scheme.surface

@JvmName("getOnBackground")
fun onBackground(scheme: ColorScheme): Color = scheme.onBackground

// ---- foundation modifiers

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * A Dp is a float on the JVM, so this and padding(modifier, all) differ only in arity. One float
 * pads every side, and two pad horizontal then vertical. A swapped pair swaps the paddings with no
 * type error.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
    modifier.padding(horizontal = horizontal, vertical = vertical)

/**
 * Java passes the dp as a plain float: size(m, 24f) makes a 24 dp square, while height and width
 * fix one side only.
 */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/**
 * Java passes the colour as its packed long; the background fills shape's outline with it.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * A nullable Role goes over the JVM as a boxed Role, and null leaves the element with no role.
 * With enabled false, the element takes no clicks.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, role, onClick)

// ---- composables

/** material3 `Text(String, …)`. */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** material (M2) `Text(String, …)`. */
@Composable
@JvmName("TextM2")
fun TextM2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = androidx.compose.material.LocalTextStyle.current,
) = androidx.compose.material.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** material3 `Icon(ImageVector, …)`. */
@Composable
@JvmName("Icon")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/** material3 `HorizontalDivider` (the 1.1 `Divider` it replaces). */
@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = androidx.compose.material3.HorizontalDivider(modifier, thickness, color)

/** material3 `VerticalDivider`. */
@Composable
@JvmName("VerticalDivider")
fun VerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = androidx.compose.material3.VerticalDivider(modifier, thickness, color)

/** material3 `Snackbar(SnackbarData, …)`. */
@Composable
@JvmName("Snackbar")
fun Snackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Color = SnackbarDefaults.color,
    contentColor: Color = SnackbarDefaults.contentColor,
    actionColor: Color = SnackbarDefaults.actionColor,
    actionContentColor: Color = SnackbarDefaults.actionContentColor,
    dismissActionContentColor: Color = SnackbarDefaults.dismissActionContentColor,
) = androidx.compose.material3.Snackbar(
    snackbarData, modifier, actionOnNewLine, shape, containerColor, contentColor, actionColor,
    actionContentColor, dismissActionContentColor,
)

// ---- wrappers that take a Color as its long value

private fun color(value: Long) = Color(value.toULong())

/**
 * toLong keeps all 64 bits of the packed ULong, so values above Long.MAX_VALUE come out negative.
 * color() turns them back into the same Color.
 */
private val Color.long get() = value.toLong()

/**
 * Computed once, when the file's class loads. It is the long that cardColors takes as its default
 * container and disabled container colour.
 */
private val UNSPECIFIED_COLOR = Color.Unspecified.long

// --- ui.unit, ui.graphics -------------------------------------------------------------------

/** `Color.Companion.getTransparent-0d7_KjU()`. */
fun getTransparent(): Long = Color.Transparent.long

/** `Color.copy-wmQWz5c(long, alpha, red, green, blue)`; omitted components keep the colour's own. */
fun copy(color: Long, alpha: Float = color(color).alpha, red: Float = color(color).red, green: Float = color(color).green, blue: Float = color(color).blue): Long =
    color(color).copy(alpha, red, green, blue).long

/** `ColorKt.toArgb-8_81llA(long)`. */
fun toArgb(color: Long): Int = color(color).toArgb()

/** `ColorScheme.getSecondary-0d7_KjU()`. */
fun getSecondary(scheme: ColorScheme): Long = scheme.secondary.long

// --- runtime: the node updaters of the inlined Layout ----------------------------------------

// --- foundation modifiers and shapes ---------------------------------------------------------

/** `PaddingKt.padding-qDBjuR0(modifier, start, top, end, bottom)`. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** `PaddingKt.PaddingValues-YgX7TsA(horizontal, vertical)`. */
fun PaddingValues(horizontal: Float, vertical: Float): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(horizontal), Dp(vertical))

/** `ClickableKt.clickable-XHw0xAI(modifier, enabled, onClickLabel, role, onClick)`; role a boxed Role or null. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, role as Role?, onClick)

/** `RoundedCornerShapeKt.RoundedCornerShape-a9UjIt4(topStart, topEnd, bottomEnd, bottomStart)`. */
fun RoundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

// --- material3 -------------------------------------------------------------------------------

/** `CardDefaults.cardColors-ro_MJ88(containerColor, contentColor, disabledContainerColor, disabledContentColor)`. */
@Composable
fun cardColors(
    containerColor: Long = UNSPECIFIED_COLOR,
    contentColor: Long = contentColorFor(color(containerColor)).long,
    disabledContainerColor: Long = UNSPECIFIED_COLOR,
    disabledContentColor: Long = color(contentColor).copy(alpha = 0.38f).long,
): CardColors = CardDefaults.cardColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))


/** `IconKt.Icon-ww6aTOc(painter, contentDescription, modifier, tint)`. */
@Composable
@NonRestartableComposable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.long) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, color(tint))

/** `ProgressIndicatorKt.CircularProgressIndicator-LxG7B9w(modifier, color, strokeWidth, trackColor, strokeCap)`; strokeCap 0 butt, 1 round, 2 square. */
@Composable
@NonRestartableComposable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.long,
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.long,
    strokeCap: Int = -1,
) = androidx.compose.material3.CircularProgressIndicator(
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
) = androidx.compose.material3.Surface(modifier, shape, color(color), color(contentColor), Dp(tonalElevation), Dp(shadowElevation), border, content)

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
) = androidx.compose.material3.FloatingActionButton(onClick, modifier, shape, color(containerColor), color(contentColor), elevation, interactionSource, content)

// --- lottie-compose --------------------------------------------------------------------------

/** `LottieCompositionSpec.Asset.box-impl(Asset.constructor-impl(assetName))`. */
fun lottieAsset(assetName: String): LottieCompositionSpec = LottieCompositionSpec.Asset(assetName)

// ---- TextWithHTMLSupport: boxed keys, the TextView's colours and size, the M2 default colour

/** `Color.box-impl`: the Color as an object, as a remember key. */
@JvmName("boxColor")
fun boxColor(color: Color): Color? = color

/** `TextUnit.box-impl`: the TextUnit as an object, as a remember key. */
@JvmName("boxTextUnit")
fun boxTextUnit(textUnit: TextUnit): TextUnit? = textUnit

/** `TextUnit.value`. */
@JvmName("getValue")
fun value(textUnit: TextUnit): Float = textUnit.value

/** material (M2) `Colors.onPrimary`. */
@JvmName("getOnPrimary")
fun onPrimary(colors: androidx.compose.material.Colors): Color = colors.onPrimary

// ---- start screen (SplashScreenComposablesKt and its lambdas)

/** material3 `ColorScheme.background`. */
@JvmName("getBackground")
fun background(scheme: ColorScheme): Color = scheme.background

/** `Dp.Hairline`. */
@JvmName("getHairline")
fun hairline(companion: Dp.Companion): Dp = companion.Hairline

/**
 * On the Java side the width is a float in dp and the colour is its packed long.
 */
@JvmName("BorderStroke")
fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

/** material3 `ButtonDefaults.buttonColors(containerColor, contentColor, disabled…)`. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@Composable
@JvmName("buttonColors")
fun ButtonDefaults.buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** material3 indeterminate `LinearProgressIndicator(modifier, color, trackColor, strokeCap)`. */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
) = androidx.compose.material3.LinearProgressIndicator(modifier, color, trackColor, strokeCap)

/** material (M2) `Surface(modifier, shape, color, contentColor, border, elevation, content)`. */
@Composable
@JvmName("SurfaceM2")
fun SurfaceM2(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Color = androidx.compose.material.MaterialTheme.colors.surface,
    contentColor: Color = androidx.compose.material.contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = Dp(0f),
    content: @Composable () -> Unit,
) = androidx.compose.material.Surface(modifier, shape, color, contentColor, border, elevation, content)

// ---- constraintlayout-compose 1.1.1

/** `HorizontalAnchorable.linkTo(anchor, margin, goneMargin)`. */
@JvmName("linkTo")
fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, goneMargin: Dp) =
    anchorable.linkTo(anchor, margin, goneMargin)

/** `VerticalAnchorable.linkTo(anchor, margin, goneMargin)`. */
@JvmName("linkTo")
fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, goneMargin: Dp) =
    anchorable.linkTo(anchor, margin, goneMargin)

/** `Dimension.preferredValue(dp)`. */
@JvmName("preferredValue")
fun preferredValue(companion: Dimension.Companion, dp: Dp): Dimension.MinCoercible = companion.preferredValue(dp)

/**
 * `rememberConstraintLayoutMeasurePolicy(optimizationLevel, scope, remeasureRequesterState,
 * measurer)`, the measure policy and helpers-changed callback that the inlined `ConstraintLayout {}`
 * of constraintlayout-compose 1.0 asks for. 1.1.1 dropped this @PublishedApi member (its inline
 * ConstraintLayout now builds the same two values in place), so this is its 1.0 body on the 1.1.1
 * members it used: Measurer.performMeasure/performLayout and ConstraintSetForInlineDsl. Those are
 * internal to the library (Java callers don't see that; Kotlin has to be told).
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "DEPRECATION")
@Composable
@JvmName("rememberConstraintLayoutMeasurePolicy")
fun rememberConstraintLayoutMeasurePolicy(
    optimizationLevel: Int,
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: androidx.constraintlayout.compose.Measurer,
): Pair<MeasurePolicy, () -> Unit> {
    // Unkeyed, so the set is built from the first scope seen here and kept across recompositions.
    // The caller has to pass the same scope each time, because a new scope object is never picked
    // up.
    val constraintSet = remember { androidx.constraintlayout.compose.ConstraintSetForInlineDsl(scope) }
    // Keyed on optimizationLevel only. measurer and remeasureRequesterState are captured on the
    // first run and again only when the level changes, so other objects passed in between are
    // ignored. While the level holds, the same pair and measure policy come back, so the layout
    // doesn't get a new policy on each recomposition.
    return remember(optimizationLevel) {
        // performMeasure runs first and leaves its results in measurer. performLayout takes no
        // constraints and places from those results, so the two must stay in this order.
        val measurePolicy = MeasurePolicy { measurables, constraints ->
            val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
            // Read so that a change of the helpers (flipping this state) re-measures.
            remeasureRequesterState.value
            // performLayout is a member extension of Measurer on the placement scope, hence
            // with(measurer) and this@layout. The layout's size is exactly what performMeasure
            // returned.
            layout(layoutSize.width, layoutSize.height) { with(measurer) { this@layout.performLayout(measurables) } }
        }
        // Flipping always writes a value different from the current one, so every call counts as a
        // change; writing true would only register the first time. knownDirty is set in the same
        // call, so the re-measure this triggers sees the set marked.
        val onHelpersChanged = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
        // Java reads the pair with getFirst() and getSecond().
        measurePolicy to onHelpersChanged
    }
}

// ---- options screen (DetailsScreenKt)

/** `Brush.linearGradient(colors)`, corner to corner. */
@JvmName("linearGradient")
fun linearGradient(colors: List<Color>): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.Brush.linearGradient(colors)

/** `border.copy(brush = brush)`. */
@JvmName("copy")
fun copy(border: BorderStroke, brush: androidx.compose.ui.graphics.Brush): BorderStroke = border.copy(brush = brush)

// ---- rate dialog (RateDialogKt, DialogBody)

/** material3 `ColorScheme.onSurface`. */
@JvmName("getOnSurface")
fun onSurface(scheme: ColorScheme): Color = scheme.onSurface

/** material3 `ButtonDefaults.textButtonColors(containerColor, contentColor, disabled…)`. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@Composable
@JvmName("textButtonColors")
fun ButtonDefaults.textButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = textButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

// ---- the ringtone editor (TimeIncreaseDecrease, ZoomInOut, FadeIn/FadeOutCheckBox)

/** constraintlayout-compose `Dimension.value(dp)`. */
@JvmName("value")
fun value(companion: Dimension.Companion, dp: Dp): Dimension = companion.value(dp)

/** material (M2) `Icon(ImageVector, …)`. */
@Composable
@JvmName("IconM2")
fun IconM2(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material.LocalContentColor.current.copy(alpha = androidx.compose.material.LocalContentAlpha.current),
) = androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)

/** material3 `CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor, disabled…)`. */
@Composable
@JvmName("checkboxColors")
fun androidx.compose.material3.CheckboxDefaults.checkboxColors(
    checkedColor: Color = Color.Unspecified,
    uncheckedColor: Color = Color.Unspecified,
    checkmarkColor: Color = Color.Unspecified,
    disabledCheckedColor: Color = Color.Unspecified,
    disabledUncheckedColor: Color = Color.Unspecified,
    disabledIndeterminateColor: Color = Color.Unspecified,
): androidx.compose.material3.CheckboxColors = colors(
    checkedColor, uncheckedColor, checkmarkColor, disabledCheckedColor, disabledUncheckedColor, disabledIndeterminateColor,
)

// ---- widget how-to dialog (WidgetDialog)

/** material3 `ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabled…)`. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@Composable
@JvmName("outlinedButtonColors")
fun ButtonDefaults.outlinedButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
