/*
 * Composable search bar built on BasicTextField that keeps its own query in saveable state,
 * reports each edit to onQueryChange and lays out optional leading and trailing icons around a
 * placeholder. SearchField fills in omitted parameters, compares each parameter with the last
 * composition to decide whether to skip, then remembers a focus requester and three callbacks
 * keyed on the values they capture. A back handler clears the query before calling onBack, the
 * keyboard's search action hides the soft keyboard, and a one-time effect requests focus when the
 * field first enters composition. searchFieldDecoration draws the row around the inner text field,
 * and recompose re-enters SearchField with the captured arguments when the restart scope fires.
 */
package app.ui;

import android.util.Log;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the SearchField composable and its helpers as static methods; being abstract, it is not
 * instantiated.
 */
public abstract class SearchFieldKt {

    /**
     * Each parameter owns a three-bit slot in changed and dirty, with an unchanged and a changed
     * value: modifier 2/4, leadingIcon 16/32, trailingIcon 128/256, placeholder 1024/2048,
     * textStyle 8192/16384, onQueryChange 65536/131072, onBack 524288/1048576. A bit in defaults
     * marks a parameter the caller left out; for every such parameter except textStyle, the slot
     * is filled with both values (for example 6 or 48) instead of being compared.
     */
    public static final void SearchField(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> leadingIcon, Function2<? super Composer, ? super Integer, Unit> trailingIcon,
                                         String placeholder, TextStyle textStyle, Function1<? super String, Unit> onQueryChange,
                                         Function0<Unit> onBack, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        boolean textStyleChanged;
        // Everything up to endRestartGroup sits in one restart group, so the composer can rerun
        // this call on its own through the scope set up at the end.
        Composer composer = parentComposer.startRestartGroup(1617623870);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            // The comparison is made only when the caller left this slot at zero; a nonzero slot
            // from the caller is taken as already known.
            if ((changed & 14) == 0) {
                dirty |= composer.changed(modifier) ? 4 : 2;
            }
        }
        int leadingDefault = defaults & 2;
        if (leadingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 32 : 16;
        }
        int trailingDefault = defaults & 4;
        if (trailingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 256 : 128;
        }
        int placeholderDefault = defaults & 8;
        if (placeholderDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(placeholder) ? 2048 : 1024;
        }
        int textStyleDefault = defaults & 16;
        // Unlike the other parameters, a defaulted textStyle gets the unchanged value 8192 instead
        // of a filled slot, and that slot is cleared again once the theme style is read.
        if ((57344 & changed) == 0) {
            if (textStyleDefault == 0) {
                textStyleChanged = composer.changed(textStyle);
            } else {
                textStyleChanged = false;
            }
            dirty |= textStyleChanged ? 16384 : 8192;
        }
        int onQueryChangeDefault = defaults & 32;
        if (onQueryChangeDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 131072 : 65536;
        }
        int onBackDefault = defaults & 64;
        if (onBackDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.changedInstance(onBack) ? 1048576 : 524288;
        }
        // Skip only when no parameter changed and the composer allows skipping.
        if ((2995931 & dirty) != 599186 || !composer.getSkipping()) {
            composer.startDefaults();
            // Defaults are assigned when bit 0 of changed is clear or the composer marks them
            // invalid; on a restart the values arrive already resolved, because the restart lambda
            // captures them after this block, so the defaults group is skipped.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (leadingDefault != 0) {
                    leadingIcon = null;
                }
                if (trailingDefault != 0) {
                    trailingIcon = null;
                }
                if (placeholderDefault != 0) {
                    placeholder = "Placeholder";
                }
                if (textStyleDefault != 0) {
                    // The default style comes from the theme typography, so the textStyle slot
                    // (57344 covers bits 13 to 15) is cleared rather than left reporting a
                    // comparison of a caller value.
                    textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
                    dirty &= -57345;
                }
                if (onQueryChangeDefault != 0) {
                    onQueryChange = EmptyTextChangeListener.INSTANCE;
                }
                if (onBackDefault != 0) {
                    onBack = EmptyActionCallback.INSTANCE;
                }
            } else {
                composer.skipToGroupEnd();
                // The same clearing is done on the skipped-defaults path, so the flags handed to
                // children match those of a first pass.
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1617623870, dirty, -1, "com.example.apps.ui.SearchField (SearchField.kt:48)");
            }
            // rememberSaveable with no keys builds the query state once through
            // EmptyTextStateFactory and restores it from saved instance state, so the text
            // survives recreation of the screen.
            final MutableState queryState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) EmptyTextStateFactory.INSTANCE, composer, 3080, 6);
            composer.startReplaceableGroup(-492369756);
            // The FocusRequester is created on first composition and kept in this group's slot, so
            // every recomposition gets the same instance, which the field modifier and the focus
            // effect share.
            Object focusSlot = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (focusSlot == companion.getEmpty()) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            composer.endReplaceableGroup();
            final FocusRequester focusRequester = (FocusRequester) focusSlot;
            // The soft keyboard controller may be null, which hideKeyboardOnSearch checks before
            // hiding.
            final SoftwareKeyboardController keyboardController = composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            composer.startReplaceableGroup(511388516);
            // Uses | rather than || so both changed calls run on every pass: each records its
            // argument in the slot table, and skipping one would shift the slots read after it.
            boolean backChanged = composer.changed(queryState) | composer.changed(onBack);
            Object backCallback = composer.rememberedValue();
            if (backChanged || backCallback == companion.getEmpty()) {
                // Local copy because the anonymous class can capture only effectively final
                // values, and onBack may have been reassigned to its default above.
                final Function0 backAction = onBack;
                backCallback = new Function0() {
                    @Override
                    public Object invoke() {
                        return onBackPressed(queryState, backAction);
                    }
                };
                composer.updateRememberedValue(backCallback);
            }
            composer.endReplaceableGroup();
            // Enabled unconditionally, so while the field is composed each back press is consumed
            // here: the query is cleared and then onBack runs.
            BackHandlerKt.BackHandler(true, (Function0) backCallback, composer, 6, 0);
            // The caller's modifier is stretched to full width and then given the focus requester,
            // so requestFocus targets this text field.
            Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(
                    SizeKt.fillMaxWidth(modifier, 1.0f), focusRequester);
            // The field shows the saved state, not a caller value; the caller learns of edits only
            // through onQueryChange.
            String query = getQuery(queryState);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // The cursor and the typed text both take the theme's onBackground color; mergedStyle
            // replaces the color of the caller's style with it.
            SolidColor cursorBrush = ComposeWrappers.SolidColor(ComposeWrappers.getOnBackground(theme.getColorScheme(composer, themeFlags)));
            TextStyle mergedStyle = ComposeWrappers.copy(textStyle, ComposeWrappers.getOnBackground(theme.getColorScheme(composer, themeFlags)));
            // The Search IME action shows a search key on the soft keyboard, and the
            // keyboardActions built below bind it.
            KeyboardOptions keyboardOptions = ComposeWrappers.KeyboardOptions(ComposeWrappers.getImeActionSearch());
            composer.startReplaceableGroup(1157296644);
            boolean keyboardChanged = composer.changed(keyboardController);
            Object searchCallback = composer.rememberedValue();
            if (keyboardChanged || searchCallback == companion.getEmpty()) {
                searchCallback = new Function1() {
                    @Override
                    public Object invoke(Object receiver) {
                        return hideKeyboardOnSearch(keyboardController, (KeyboardActionScope) receiver);
                    }
                };
                composer.updateRememberedValue(searchCallback);
            }
            composer.endReplaceableGroup();
            // onSearch is the fifth KeyboardActions argument and the others are null, so only the
            // search key hides the keyboard.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, (Function1) searchCallback, null);
            composer.startReplaceableGroup(511388516);
            // Rebuilt whenever the state or the listener changes, so edits always reach the
            // current onQueryChange.
            boolean queryListenerChanged = composer.changed(queryState) | composer.changed(onQueryChange);
            Object queryCallback = composer.rememberedValue();
            if (queryListenerChanged || queryCallback == companion.getEmpty()) {
                final Function1 queryListener = onQueryChange;
                queryCallback = new Function1() {
                    @Override
                    public Object invoke(Object text) {
                        return onQueryChanged(queryState, queryListener, (String) text);
                    }
                };
                composer.updateRememberedValue(queryCallback);
            }
            composer.endReplaceableGroup();
            // Final copies for the decoration lambda, which runs later inside BasicTextField;
            // flags carries dirty so the decoration can give each icon and the placeholder their
            // own change bits.
            final Modifier rowModifier = modifier;
            final int flags = dirty;
            final Function2 leading = leadingIcon;
            final Function2 trailing = trailingIcon;
            final String placeholderText = placeholder;
            final TextStyle style = textStyle;
            // searchFieldDecoration becomes the decoration box, wrapped in a composable lambda
            // remembered at this position, so the same lambda object is reused across
            // recompositions with updated captures.
            BasicTextFieldKt.BasicTextField(query, (Function1) queryCallback, fieldModifier, false, false, mergedStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, (Function3) ComposableLambdaKt.composableLambda(composer, -1172111928, true, new Function3() {
                @Override
                public Object invoke(Object innerTextField, Object innerComposer, Object innerChanged) {
                    return searchFieldDecoration(rowModifier, flags, leading, trailing, placeholderText, style, queryState, (Function2) innerTextField, (Composer) innerComposer, ((Number) innerChanged).intValue());
                }
            }), composer, 102236160, 196608, 15896);
            composer.startReplaceableGroup(1157296644);
            boolean focusChanged = composer.changed(focusRequester);
            Object focusEffect = composer.rememberedValue();
            if (focusChanged || focusEffect == companion.getEmpty()) {
                focusEffect = new Function1() {
                    @Override
                    public Object invoke(Object receiver) {
                        return requestFocusOnStart(focusRequester, (DisposableEffectScope) receiver);
                    }
                };
                composer.updateRememberedValue(focusEffect);
            }
            composer.endReplaceableGroup();
            // Keyed on Unit, so the effect runs once when SearchField enters composition and not
            // on later recompositions; effects run after the composition is applied, when the
            // focusRequester modifier is already attached to the field.
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) focusEffect, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A scope comes back only when the composer can restart this call; its lambda then reruns
        // SearchField with the values captured below.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // These are captured after defaulting, so a restart passes the resolved values
            // together with the original changed and defaults.
            final Modifier restartModifier = modifier;
            final Function2 restartLeading = leadingIcon;
            final Function2 restartTrailing = trailingIcon;
            final String restartPlaceholder = placeholder;
            final TextStyle restartStyle = textStyle;
            final Function1 restartOnQueryChange = onQueryChange;
            final Function0 restartOnBack = onBack;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object restartComposer, Object force) {
                    return recompose(restartModifier, restartLeading, restartTrailing, restartPlaceholder, restartStyle, restartOnQueryChange, restartOnBack, changed, defaults, (Composer) restartComposer, ((Number) force).intValue());
                }
            });
        }
    }

    /**
     * The query is reset before onBack runs; onQueryChange is not called for this reset, so the
     * caller's copy of the query keeps its last value.
     */
    private static Unit onBackPressed(MutableState queryState, Function0 backAction) {
        Log.d("appdebug", "TopAppBar: OnBack pressed");
        setQuery(queryState, "");
        backAction.invoke();
        return Unit.INSTANCE;
    }

    /**
     * When no soft keyboard controller is supplied, the search key does nothing.
     */
    private static Unit hideKeyboardOnSearch(SoftwareKeyboardController keyboardController, KeyboardActionScope receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
        if (keyboardController != null) {
            keyboardController.hide();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the new text first so the field redraws with it, then forwards the same string; with
     * the default listener the text is kept only locally.
     */
    private static Unit onQueryChanged(MutableState queryState, Function1 queryListener, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setQuery(queryState, it);
        queryListener.invoke(it);
        return Unit.INSTANCE;
    }

    // Row with an optional leading icon, the placeholder over the inner text field, and an optional trailing icon.
    private static Unit searchFieldDecoration(Modifier rowModifier, int flags, Function2 leading,
                                               Function2 trailing, String placeholderText, TextStyle style, MutableState queryState,
                                               Function2 innerTextField, Composer composer, int changed) {
        // changed describes only innerTextField in bits 1 to 3; flags is SearchField's dirty, from
        // which each child's slot is shifted out below.
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        if ((changed & 14) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Skips only when changed masked with 91 equals 18 and the composer allows skipping;
        // innerTextField's slot supplies the 2 of that 18 when it compared equal.
        if ((changed & 91) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1172111928, changed, -1, "com.example.apps.ui.SearchField.<anonymous> (SearchField.kt:74)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            // rowFlags keeps the modifier's slot from flags (bits 1 to 3) and adds 384; shifting
            // it right by 3 gives the flags for the row measure policy.
            int rowFlags = flags & 14 | 384;
            composer.startReplaceableGroup(693286680);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            int rowShifted = rowFlags >> 3;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, rowShifted & 14 | rowShifted & 112);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            Function3 rowContent = LayoutKt.materializerOf(rowModifier);
            int rowContentFlags = (rowFlags << 3 & 112) << 9 & 7168 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // First composition creates the layout node; later passes reuse the node at this
            // position, and the measure policy and composition locals are set on it each time.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeWrappers.updater(composer);
            ComposeWrappers.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeWrappers.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowHash = node.getSetCompositeKeyHash();
            // The composite key hash is kept in a slot and reapplied only on insert or when it
            // differs from the stored one.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            rowContent.invoke(ComposeWrappers.skippableUpdater(composer), composer, rowContentFlags >> 3 & 112);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(692888052);
            // The leading icon gets bits 4 to 6 of flags shifted into its own first slot: 32
            // (changed) becomes 4 and 16 (unchanged) becomes 2.
            if (leading != null) {
                leading.invoke(composer, flags >> 3 & 14);
            }
            composer.endReplaceableGroup();
            // Weight 1 with fill makes this box take the space left after the icons, so the icons
            // keep their own width.
            Modifier boxModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
            composer.startReplaceableGroup(733328855);
            // Box aligned top-start without propagating minimum constraints; the placeholder and
            // the inner field are both placed in that corner, one over the other.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0 boxFactory = node.getConstructor();
            Function3 boxContent = LayoutKt.materializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeWrappers.updater(composer);
            ComposeWrappers.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeWrappers.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            boxContent.invoke(ComposeWrappers.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(1900508411);
            // The placeholder shows only while the query is empty, using style with the
            // onBackground color copied with 0.3f; its flags come from placeholder's slot, as
            // flags >> 9 & 14 turns 2048 into 4.
            if (getQuery(queryState).length() == 0) {
                ComposeWrappers.TextM2(placeholderText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeWrappers.copy(style, ComposeWrappers.copy(ComposeWrappers.getOnBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0.3f)), composer, flags >> 9 & 14, 0, 65534);
            }
            composer.endReplaceableGroup();
            // The inner field is composed after the placeholder, so it is drawn above it in the
            // box.
            innerTextField.invoke(composer, changed & 14);
            // These closing calls must mirror the starts in reverse order: box content group, box
            // node, then the two box groups, before the trailing icon and the row closes.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(312190795);
            // The trailing icon gets bits 7 to 9 of flags: 256 (changed) becomes 4 and 128
            // (unchanged) becomes 2.
            if (trailing != null) {
                trailing.invoke(composer, flags >> 6 & 14);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Focus is requested once; the returned result's dispose does nothing, so nothing is undone
     * when the field leaves composition.
     */
    private static DisposableEffectResult requestFocusOnStart(FocusRequester focusRequester, DisposableEffectScope receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$DisposableEffect");
        focusRequester.requestFocus();
        return new NoOpDisposableEffectResult();
    }

    private static Unit recompose(Modifier modifier, Function2 leadingIcon, Function2 trailingIcon,
                                    String placeholder, TextStyle textStyle, Function1 onQueryChange, Function0 onBack,
                                    int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets bit 0 before it passes through updateChangedFlags; in SearchField that
        // bit both blocks the skip check and bypasses the default assignments.
        SearchField(modifier, leadingIcon, trailingIcon, placeholder, textStyle, onQueryChange, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final String getQuery(MutableState queryState) {
        // Cast to String; in this file the state is written only through setQuery.
        return (String) queryState.getValue();
    }

    private static final void setQuery(MutableState queryState, String query) {
        queryState.setValue(query);
    }
}
