/*
 * Draws a launch screen whose content depends on a UiState. StartScreen shows the plain
 * blankScreen surface for Selection and Reset. For other states it builds a full-size,
 * theme-colored constraint layout with the app icon, the app name under it, and a bottom slot that
 * holds a linear progress indicator for Home and Intro or a bordered button wired to
 * onContinueButtonClick for Settings. The nested Lambda classes supply the constraint blocks and
 * the click forwarder. Both composables register a restart lambda with their recompose scope so
 * the composer can re-run them with the same arguments.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;

import com.lannolin.messagetonesfreedownload.R;

import app.ringtones.player.UiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class SplashScreenComposablesKt {
    /**
     * Bits 1, 2 and 4 of defaults mark an omitted modifier, uiState and callback. Each argument
     * owns a three-bit slot in changed/dirty (masks 14, 112, 896). The code writes 2/16/128 when
     * the composer sees no change, 4/32/256 when it does, and 6/48/384 for an omitted argument.
     * Only modifier and uiState get fallback values.
     */
    public static final void StartScreen(Modifier modifier, UiState uiState, Function0 onContinueButtonClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onContinueButtonClick, "onContinueButtonClick");
        // Opens the restart group that every exit path must close with endRestartGroup; the
        // integer key identifies this call site to the composer.
        Composer currentComposer = composer.startRestartGroup(-1503697883);
        int modifierDefault = defaults & 1;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 14) == 0) {
            resolvedModifier = modifier;
            dirty = changed | (currentComposer.changed(modifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
        }
        int uiStateDefault = defaults & 2;
        UiState resolvedUiState;
        if (uiStateDefault != 0) {
            dirty |= 48;
            resolvedUiState = uiState;
        } else if ((changed & 112) == 0) {
            resolvedUiState = uiState;
            dirty |= currentComposer.changed(uiState) ? 32 : 16;
        } else {
            resolvedUiState = uiState;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.changedInstance(onContinueButtonClick) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the lowest and highest bit of each slot, and 146 is 2 + 16 + 128.
        // The body is skipped only when every argument is unchanged or omitted (6 & 731 = 2) and
        // bit 0 is clear. Example: a changed uiState gives 2 | 32 | 128 = 162, which masks to 130,
        // so the body recomposes.
        if ((dirty & 731) == 146 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Fallbacks are applied only after the skip test, so a skipped call never replaces the
            // arguments. An omitted uiState becomes Home, which shows the progress indicator.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (uiStateDefault != 0) {
                resolvedUiState = UiState.Home.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1503697883, dirty, -1, "com.eldaza.apps.ui.StartScreen (SplashScreenComposables.kt:97)");
            }
            currentComposer.startReplaceableGroup(-1697309270);
            // Selection and Reset show only the blank surface. Because this branch returns early,
            // it must close the replaceable group, the trace and the restart group itself. Leaving
            // any of them open would unbalance the composer's group stack.
            if (Intrinsics.areEqual(resolvedUiState, UiState.Selection.INSTANCE) || Intrinsics.areEqual(resolvedUiState, UiState.Reset.INSTANCE)) {
                blankScreen(currentComposer, 0);
                currentComposer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = currentComposer.endRestartGroup();
                if (scope != null) {
                    Modifier restartModifier = resolvedModifier;
                    UiState restartUiState = resolvedUiState;
                    // Re-invokes this composable when the scope is recomposed
                    final class RestartAfterBlank extends Lambda implements Function2 {
                        RestartAfterBlank() {
                            super(2);
                        }

                        public final void restart(Composer nextComposer, int nextChanged) {
                            // Re-runs with the resolved modifier and state and the original
                            // defaults mask. Bit 0 of changed is set first, and the skip test
                            // requires that bit to be clear.
                            SplashScreenComposablesKt.StartScreen(
                                    restartModifier,
                                    restartUiState,
                                    onContinueButtonClick,
                                    nextComposer,
                                    RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                                    defaults);
                        }

                        @Override
                        public Object invoke(Object nextComposer, Object nextChanged) {
                            restart((Composer) nextComposer, ((Number) nextChanged).intValue());
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    scope.updateScope(new RestartAfterBlank());
                }
                return;
            }
            currentComposer.endReplaceableGroup();
            // Fills the whole space with the theme background color on a rectangle. The semantics
            // block is attached to this same modifier when the layout is created.
            Modifier background = ComposeWrappers.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(resolvedModifier,
                    1.0F), ComposeWrappers.getBackground(MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            currentComposer.startReplaceableGroup(-270267587);
            // Three values are remembered per call site and reused on later recompositions: a
            // Measurer built from the current LocalDensity, the ConstraintLayoutScope, and a
            // Boolean state that starts false. Each is created only while its slot still holds the
            // Empty sentinel.
            currentComposer.startReplaceableGroup(-3687241);
            Object measurerValue = currentComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (measurerValue == composerCompanion.getEmpty()) {
                measurerValue = new androidx.constraintlayout.compose.Measurer(currentComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                currentComposer.updateRememberedValue(measurerValue);
            }
            currentComposer.endReplaceableGroup();
            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) measurerValue;
            currentComposer.startReplaceableGroup(-3687241);
            Object scopeValue = currentComposer.rememberedValue();
            if (scopeValue == composerCompanion.getEmpty()) {
                scopeValue = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                currentComposer.updateRememberedValue(scopeValue);
            }
            currentComposer.endReplaceableGroup();
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeValue;
            currentComposer.startReplaceableGroup(-3687241);
            Object stateValue = currentComposer.rememberedValue();
            if (stateValue == composerCompanion.getEmpty()) {
                stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                currentComposer.updateRememberedValue(stateValue);
            }
            currentComposer.endReplaceableGroup();
            // Turns the scope, state and measurer into the layout's measure policy plus a
            // callback. The content lambda invokes that callback only when the helper hash
            // changes.
            kotlin.Pair policyPair = ComposeWrappers.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) stateValue, measurer, currentComposer, 4544);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) policyPair.getFirst();
            Function0 onHelpersChanged = (Function0) policyPair.getSecond();
            // Captured for the content lambda, which runs later inside the layout and must see the
            // already resolved state rather than the raw argument.
            UiState shownState = resolvedUiState;
            // Attaches the remembered measurer to the layout's semantics node as its design info
            // provider.
            final class SemanticsBlock extends Lambda implements Function1 {
                SemanticsBlock() {
                    super(1);
                }

                public final void apply(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    apply((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
                    return kotlin.Unit.INSTANCE;
                }
            }
            final class Content extends Lambda implements Function2 {
                Content() {
                    super(2);
                }

                public final void render(Composer contentComposer, int contentChanged) {
                    // & binds tighter than ^, so this tests (contentChanged & 11) == 2, meaning
                    // bit 1 is set and bits 0 and 3 are clear. The content is skipped only when
                    // that holds and the composer allows skipping.
                    if ((contentChanged & 11 ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // The helper hash is read before reset so it can be compared after
                        // composing. Resetting the scope before createRefs on every pass means the
                        // three references are handed out in the same order each time.
                        int helpersHashCode = constraintScope.getHelpersHashCode();
                        constraintScope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference logoRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component2();
                        // The progress indicator and the button share bottomRef. Their state
                        // checks (Home/Intro versus Settings) never both hold, so only one of them
                        // is placed on it in a pass.
                        androidx.constraintlayout.compose.ConstrainedLayoutReference bottomRef = refs.component3();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The logo is sized 125 and placed by LogoConstraints: 250 below the
                        // parent top and centered between the parent's start and end.
                        Modifier logoModifier = constraintScope.constrainAs(ComposeWrappers.size(modifierCompanion, 125.0F),
                                logoRef, SplashScreenComposablesKt.LogoConstraints.INSTANCE);
                        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.app_icon, contentComposer, 6), "", logoModifier, null, null, 0.0F, null, contentComposer, 56, 120);
                        String appName = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.app_name, contentComposer, 6);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        long textColor = ComposeWrappers.getOnBackground(theme.getColorScheme(contentComposer, themeKey));
                        androidx.compose.ui.text.style.TextAlign textAlign = ComposeWrappers.getTextAlignCenter();
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                        // TitleConstraints captures logoRef. The remembered instance is rebuilt
                        // when the composer reports logoRef changed and is reused otherwise.
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean logoRefChanged = contentComposer.changed(logoRef);
                        Object titleConstraints = contentComposer.rememberedValue();
                        if (logoRefChanged || titleConstraints == Composer.Companion.getEmpty()) {
                            titleConstraints = new SplashScreenComposablesKt.TitleConstraints(logoRef);
                            contentComposer.updateRememberedValue(titleConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        // The app name is centered, 18 sp, in the theme's onBackground color, and
                        // anchored under the logo by the remembered constraints.
                        ComposeWrappers.TextM2(appName, constraintScope.constrainAs(modifierCompanion, titleRef, (Function1) titleConstraints), textColor, fontSize, null, null, null, 0L, null, textAlign, 0L,
                                0, false, 0, 0, null, null, contentComposer, 3072, 0, 130544);
                        contentComposer.startReplaceableGroup(1718763966);
                        // Home and Intro get the progress indicator in the bottom slot and
                        // Settings gets the button. Any other state that reaches this point shows
                        // only the logo and title.
                        if (Intrinsics.areEqual(shownState, UiState.Home.INSTANCE) || Intrinsics.areEqual(shownState, UiState.Intro.INSTANCE)) {
                            // ProgressIndicatorConstraints pins it 24 from the bottom and both
                            // sides, stretched between them.
                            ComposeWrappers.LinearProgressIndicator(constraintScope.constrainAs(modifierCompanion, bottomRef, SplashScreenComposablesKt.ProgressIndicatorConstraints.INSTANCE), 0L, 0L, 0, contentComposer, 0, 14);
                        }
                        contentComposer.endReplaceableGroup();
                        contentComposer.startReplaceableGroup(-1697307527);
                        if (Intrinsics.areEqual(shownState, UiState.Settings.INSTANCE)) {
                            androidx.compose.foundation.BorderStroke border = ComposeWrappers.BorderStroke(1.0F, ComposeWrappers.getPrimary(theme.getColorScheme(contentComposer, themeKey)));
                            // The button container uses the theme primary color, and the border is
                            // a stroke of width 1 in that same color.
                            androidx.compose.material3.ButtonColors buttonColors = ComposeWrappers.buttonColors(androidx.compose.material3.ButtonDefaults.INSTANCE, ComposeWrappers.getPrimary(theme.getColorScheme(contentComposer, themeKey)),
                                    0L, 0L, 0L, contentComposer, androidx.compose.material3.ButtonDefaults.$stable << 12, 14);
                            Modifier buttonModifier = constraintScope.constrainAs(modifierCompanion, bottomRef, SplashScreenComposablesKt.ContinueButtonConstraints.INSTANCE);
                            contentComposer.startReplaceableGroup(1157296644);
                            // This follows the same remember pattern as the title constraints. The
                            // forwarding handler is rebuilt only when the composer reports the
                            // callback changed, so otherwise Button receives the same onClick
                            // object across recompositions.
                            boolean clickChanged = contentComposer.changed(onContinueButtonClick);
                            Object onClick = contentComposer.rememberedValue();
                            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                                onClick = new SplashScreenComposablesKt.ContinueClickHandler(onContinueButtonClick);
                                contentComposer.updateRememberedValue(onClick);
                            }
                            contentComposer.endReplaceableGroup();
                            // The button's inner content is the shared continue-button lambda. The
                            // click handler, border, colors and bottom-slot modifier are all built
                            // above.
                            androidx.compose.material3.ButtonKt.Button((Function0) onClick, buttonModifier, false, null, buttonColors, null, border, null, null,
                                    SplashScreenLambdas.INSTANCE.getContinueButtonLambda(), contentComposer, 805306368, 428);
                        }
                        contentComposer.endReplaceableGroup();
                        // onHelpersChanged is called only if the helper hash differs from the
                        // value read before reset. A pass with unchanged helpers signals nothing.
                        if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    render((Composer) contentComposer, ((Number) contentChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The content is wrapped by composableLambda under a fixed key so it is tracked as its
            // own restartable group. It is then measured with the remembered policy.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(background, false, new SemanticsBlock()), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(currentComposer, -819894182, true, new Content()), measurePolicy, currentComposer, 48,
                    0);
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // On the normal exit, whether the body ran or was skipped, the restart group is closed. A
        // restart lambda capturing the resolved arguments is registered whenever a scope is
        // returned.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            UiState restartUiState = resolvedUiState;
            // Re-invokes this composable when the scope is recomposed
            final class RestartStartScreen extends Lambda implements Function2 {
                RestartStartScreen() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int nextChanged) {
                    SplashScreenComposablesKt.StartScreen(
                            restartModifier,
                            restartUiState,
                            onContinueButtonClick,
                            nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    restart((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartStartScreen());
        }
    }

    /**
     * A nonzero changed forces the body to compose. With 0 it composes only when the composer
     * cannot skip. The body draws a full-size surface whose content is the shared splash lambda.
     */
    public static final void blankScreen(Composer composer, int changed) {
        Composer currentComposer = composer.startRestartGroup(-160588424);
        if (changed != 0 || !currentComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-160588424, changed, -1, "com.eldaza.apps.ui.blankScreen (SplashScreenComposables.kt:84)");
            }
            ComposeWrappers.SurfaceM2(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, 0L, 0L, null, 0.0F,
                    SplashScreenLambdas.INSTANCE.getSplashContentLambda(), currentComposer, 1572870, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            final class RestartBlankScreen extends Lambda implements Function2 {
                RestartBlankScreen() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int nextChanged) {
                    // Passes changed with bit 0 set into updateChangedFlags. The body treats any
                    // nonzero value as a reason to compose.
                    SplashScreenComposablesKt.blankScreen(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    restart((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlankScreen());
        }
    }

    /**
     * Links bottom, start and end to the parent, each with a 24 margin. Width fills the space
     * between the start and end anchors, and height is a preferred hairline value.
     */
    static final class ProgressIndicatorConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final ProgressIndicatorConstraints INSTANCE = new ProgressIndicatorConstraints();

        ProgressIndicatorConstraints() {
            super(1);
        }

        public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
            androidx.constraintlayout.compose.HorizontalAnchorable bottomAnchor = constrainAs.getBottom();
            androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor parentBottom = constrainAs.getParent().getBottom();
            float margin = 24;
            ComposeWrappers.linkTo(bottomAnchor, parentBottom, margin, 0.0F);
            ComposeWrappers.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), margin, 0.0F);
            ComposeWrappers.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), margin, 0.0F);
            androidx.constraintlayout.compose.Dimension.Companion dimensions = androidx.constraintlayout.compose.Dimension.Companion;
            // Fill-to-constraints makes the width span from the start anchor to the end anchor, so
            // it is the parent width minus the two 24 margins.
            constrainAs.setWidth(dimensions.getFillToConstraints());
            constrainAs.setHeight(ComposeWrappers.preferredValue(dimensions, ComposeWrappers.getHairline(androidx.compose.ui.unit.Dp.Companion)));
        }

        @Override
        public Object invoke(Object receiver) {
            constrain((androidx.constraintlayout.compose.ConstrainScope) receiver);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Adapts the Function0 callback to the lambda Button takes. Each invoke forwards one call to
     * the callback captured at construction and returns Unit.
     */
    static final class ContinueClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final kotlin.jvm.functions.Function0 onContinueButtonClick;

        ContinueClickHandler(kotlin.jvm.functions.Function0 onContinueButtonClick) {
            super(0);
            this.onContinueButtonClick = onContinueButtonClick;
        }

        public final void click() {
            this.onContinueButtonClick.invoke();
        }

        @Override
        public Object invoke() {
            click();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Same bottom and side anchoring as ProgressIndicatorConstraints (24 dp each). Only the width is set to
     * fill the span; the height is left at its default.
     */
    static final class ContinueButtonConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final ContinueButtonConstraints INSTANCE = new ContinueButtonConstraints();

        ContinueButtonConstraints() {
            super(1);
        }

        public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
            androidx.constraintlayout.compose.HorizontalAnchorable bottomAnchor = constrainAs.getBottom();
            androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor parentBottom = constrainAs.getParent().getBottom();
            float margin = 24;
            ComposeWrappers.linkTo(bottomAnchor, parentBottom, margin, 0.0F);
            ComposeWrappers.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), margin, 0.0F);
            ComposeWrappers.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), margin, 0.0F);
            constrainAs.setWidth(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
        }

        @Override
        public Object invoke(Object receiver) {
            constrain((androidx.constraintlayout.compose.ConstrainScope) receiver);
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class LogoConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final LogoConstraints INSTANCE = new LogoConstraints();

        LogoConstraints() {
            super(1);
        }

        /**
         * Places the top 250 below the parent top. Start and end are tied to the parent edges with
         * no margin, so the logo sits horizontally centered.
         */
        public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
            ComposeWrappers.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 250.0F, 0.0F);
            ComposeWrappers.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
            ComposeWrappers.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        }

        @Override
        public Object invoke(Object receiver) {
            constrain((androidx.constraintlayout.compose.ConstrainScope) receiver);
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class TitleConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        /**
         * Logo reference the title is anchored to. It is fixed for this instance, which
         * StartScreen replaces when the reference changes.
         */
        final androidx.constraintlayout.compose.ConstrainedLayoutReference logoRef;

        TitleConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference logoRef) {
            super(1);
            this.logoRef = logoRef;
        }

        /**
         * Places the top 24 below the logo's bottom. Start and end are tied to the logo's own
         * edges, so the title is centered under the logo rather than across the parent.
         */
        public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
            ComposeWrappers.linkTo(constrainAs.getTop(), this.logoRef.getBottom(), 24.0F, 0.0F);
            ComposeWrappers.linkTo(constrainAs.getStart(), this.logoRef.getStart(), 0.0F, 0.0F);
            ComposeWrappers.linkTo(constrainAs.getEnd(), this.logoRef.getEnd(), 0.0F, 0.0F);
        }

        @Override
        public Object invoke(Object receiver) {
            constrain((androidx.constraintlayout.compose.ConstrainScope) receiver);
            return kotlin.Unit.INSTANCE;
        }
    }
}
