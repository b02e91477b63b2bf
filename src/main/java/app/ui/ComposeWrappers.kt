@file:JvmName("ComposeWrappers")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.MeasurePolicy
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
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/*
 * Java-callable wrappers, one per library member that the decompiled Java composables call but
 * can't spell: Kotlin mangles the JVM name of anything that takes or gives a value class (Color,
 * Dp, TextUnit, TextAlign, StrokeCap), and a `$default` method is synthetic. Each wrapper has the
 * member's parameters under a plain @JvmName; on the Java side a Color or TextUnit is a long and a
 * Dp a float. Composable wrappers take the member's own defaults, so Java passes the same
 * `$changed` / `$default` ints the compiled call did.
 */

// ---- start screen (SplashScreenComposablesKt and its lambdas)

/** material3 `ColorScheme.background`. */
@JvmName("getBackground")
fun background(scheme: ColorScheme): Color = scheme.background

/** material3 `ColorScheme.onBackground`. */
@JvmName("getOnBackground")
fun onBackground(scheme: ColorScheme): Color = scheme.onBackground

/** material3 `ColorScheme.primary`. */
@JvmName("getPrimary")
fun primary(scheme: ColorScheme): Color = scheme.primary

/** material3 `ColorScheme.onPrimary`. */
@JvmName("getOnPrimary")
fun onPrimary(scheme: ColorScheme): Color = scheme.onPrimary

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** `Dp.Hairline`. */
@JvmName("getHairline")
fun hairline(companion: Dp.Companion): Dp = companion.Hairline

/** `TextAlign.Center`, boxed, as a nullable TextAlign parameter takes it. */
@JvmName("getTextAlignCenter")
fun textAlignCenter(): TextAlign? = TextAlign.Center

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
    val constraintSet = remember { androidx.constraintlayout.compose.ConstraintSetForInlineDsl(scope) }
    return remember(optimizationLevel) {
        val measurePolicy = MeasurePolicy { measurables, constraints ->
            val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
            // Read so that a change of the helpers (flipping this state) re-measures.
            remeasureRequesterState.value
            layout(layoutSize.width, layoutSize.height) { with(measurer) { this@layout.performLayout(measurables) } }
        }
        val onHelpersChanged = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
        measurePolicy to onHelpersChanged
    }
}
