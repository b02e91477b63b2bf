package app.ui;

import android.util.Log;

import androidx.compose.material3.q0_2;
import androidx.compose.ui.platform.s1_2;
import androidx.compose.ui.platform.y3_2;

import b1.n1_2;
import b1.p4_2;

import k0.d2_2;
import k0.j1_2;
import k0.k2_2;
import k0.m2_2;
import k0.p3_2;

/**
 * Composable search field whose query text lives in saved state, with a back handler that clears
 * it and an effect that requests focus.
 */
public abstract class SearchFieldKt {

    /**
     * Bit i of defaults means parameter i was omitted; changed carries three bits per parameter
     * from the caller, and the low bit forces the defaults branch to be skipped.
     */
    public static final void SearchField(androidx.compose.ui.e_2 modifier, yb.p_2 leadingIcon, yb.p_2 trailingIcon,
                                         String placeholder, w1.h0_2 textStyle, yb.l_2 onQueryChange,
                                         yb.a_2 onBack, k0.l_2 parentComposer, final int changed, final int defaults) {
        int dirty;
        boolean textStyleChanged;
        k0.l_2 composer = parentComposer.q(1617623870);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            // A zero slot means the caller gave no stability info, so the value is compared here;
            // 4 marks changed, 2 marks same.
            if ((changed & 14) == 0) {
                dirty |= composer.Q(modifier) ? 4 : 2;
            }
        }
        int leadingDefault = defaults & 2;
        if (leadingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.l(leadingIcon) ? 32 : 16;
        }
        int trailingDefault = defaults & 4;
        if (trailingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.l(trailingIcon) ? 256 : 128;
        }
        int placeholderDefault = defaults & 8;
        if (placeholderDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.Q(placeholder) ? 2048 : 1024;
        }
        int textStyleDefault = defaults & 16;
        // The text style slot is always resolved, even when defaulted, because its default is read
        // from the theme and is not a constant.
        if ((57344 & changed) == 0) {
            if (textStyleDefault == 0) {
                textStyleChanged = composer.Q(textStyle);
            } else {
                textStyleChanged = false;
            }
            dirty |= textStyleChanged ? 16384 : 8192;
        }
        int onQueryChangeDefault = defaults & 32;
        if (onQueryChangeDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.l(onQueryChange) ? 131072 : 65536;
        }
        int onBackDefault = defaults & 64;
        if (onBackDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.l(onBack) ? 1048576 : 524288;
        }
        // Skip only when no parameter changed and the composer allows skipping.
        if ((2995931 & dirty) != 599186 || !composer.t()) {
            composer.p();
            // Defaults are applied only on first composition or when the caller asks for defaults;
            // otherwise the previous values stand and the default pass is skipped.
            if ((changed & 1) == 0 || composer.G()) {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.e_2.a_5;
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
                    textStyle = q0_2.a.c(composer, q0_2.b).c();
                    // Clears the text style slot bits so the theme-derived default is not treated
                    // as known-unchanged downstream.
                    dirty &= -57345;
                }
                if (onQueryChangeDefault != 0) {
                    onQueryChange = EmptyTextChangeListener.INSTANCE;
                }
                if (onBackDefault != 0) {
                    onBack = EmptyActionCallback.INSTANCE;
                }
            } else {
                composer.B();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            }
            composer.O();
            if (k0.n_2.I()) {
                k0.n_2.T(1617623870, dirty, -1, "com.example.apps.ui.SearchField (SearchField.kt:48)");
            }
            // The query is held in saveable state with an empty initial value, so it survives
            // recreation of the host.
            final j1_2 queryState = (j1_2) t0.b_2.b(new Object[0], null, null, EmptyTextStateFactory.INSTANCE, composer, 3080, 6);
            composer.e(-492369756);
            Object focusSlot = composer.f();
            k0.l_2.a_2 companion = k0.l_2.a;
            // The focus requester is created once and kept in the slot table, so focus requests
            // keep targeting the same node across recompositions.
            if (focusSlot == companion.a()) {
                focusSlot = new androidx.compose.ui.focus.k_2();
                composer.I(focusSlot);
            }
            composer.M();
            final androidx.compose.ui.focus.k_2 focusRequester = (androidx.compose.ui.focus.k_2) focusSlot;
            final y3_2 keyboardController = s1_2.a_5.b(composer, s1_2.c);
            composer.e(511388516);
            // The back callback is rebuilt only when the query state or onBack changes; otherwise
            // the stored lambda is reused.
            boolean backChanged = composer.Q(queryState) | composer.Q(onBack);
            Object backCallback = composer.f();
            if (backChanged || backCallback == companion.a()) {
                final yb.a_2 backAction = onBack;
                backCallback = new yb.a_2() {
                    @Override
                    public Object invoke() {
                        return onBackPressed(queryState, backAction);
                    }
                };
                composer.I(backCallback);
            }
            composer.M();
            // The back handler is always enabled, so back presses while this field is shown are
            // consumed here.
            d.a_2.a(true, (yb.a_2) backCallback, composer, 6, 0);
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.ui.focus.l_2.a(
                    androidx.compose.foundation.layout.m_2.h(modifier, 0.0f, 1, null), focusRequester);
            String query = getQuery(queryState);
            q0_2 theme = q0_2.a;
            int themeFlags = q0_2.b;
            p4_2 cursorBrush = new p4_2(theme.a(composer, themeFlags).i(), null);
            // The style is copied with only the text color replaced by the theme color, matching
            // the cursor brush.
            w1.h0_2 mergedStyle = w1.h0_2.e(textStyle, theme.a(composer, themeFlags).i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null);
            // The IME action is set to search so the keyboard shows a search key that triggers the
            // action below.
            b0.v_2 keyboardOptions = new b0.v_2(0, false, 0, c2.o_2.b.b(), 7, null);
            composer.e(1157296644);
            boolean keyboardChanged = composer.Q(keyboardController);
            Object searchCallback = composer.f();
            if (keyboardChanged || searchCallback == companion.a()) {
                searchCallback = new yb.l_2() {
                    @Override
                    public Object invoke(Object receiver) {
                        return hideKeyboardOnSearch(keyboardController, (b0.t_2) receiver);
                    }
                };
                composer.I(searchCallback);
            }
            composer.M();
            b0.u_2 keyboardActions = new b0.u_2((yb.l_2) searchCallback, null, null, null, null, null, 62, null);
            composer.e(511388516);
            boolean queryListenerChanged = composer.Q(queryState) | composer.Q(onQueryChange);
            Object queryCallback = composer.f();
            if (queryListenerChanged || queryCallback == companion.a()) {
                final yb.l_2 queryListener = onQueryChange;
                queryCallback = new yb.l_2() {
                    @Override
                    public Object invoke(Object text) {
                        return onQueryChanged(queryState, queryListener, (String) text);
                    }
                };
                composer.I(queryCallback);
            }
            composer.M();
            final androidx.compose.ui.e_2 rowModifier = modifier;
            final int flags = dirty;
            final yb.p_2 leading = leadingIcon;
            final yb.p_2 trailing = trailingIcon;
            final String placeholderText = placeholder;
            final w1.h0_2 style = textStyle;
            // Placeholder and icons are drawn by the decoration lambda around the inner text
            // field, not by the basic field itself.
            b0.b_2.a(query, (yb.l_2) queryCallback, fieldModifier, false, false, mergedStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, r0.c_2.b(composer, -1172111928, true, new yb.q_2() {
                @Override
                public Object Q(Object innerTextField, Object innerComposer, Object innerChanged) {
                    return searchFieldDecoration(rowModifier, flags, leading, trailing, placeholderText, style, queryState, (yb.p_2) innerTextField, (k0.l_2) innerComposer, ((Number) innerChanged).intValue());
                }
            }), composer, 102236160, 196608, 15896);
            lb.w_2 unit = lb.w_2.a;
            composer.e(1157296644);
            boolean focusChanged = composer.Q(focusRequester);
            Object focusEffect = composer.f();
            if (focusChanged || focusEffect == companion.a()) {
                focusEffect = new yb.l_2() {
                    @Override
                    public Object invoke(Object receiver) {
                        return requestFocusOnStart(focusRequester, (k0.f0_2) receiver);
                    }
                };
                composer.I(focusEffect);
            }
            composer.M();
            // Keyed on a constant unit, so focus is requested once when the field enters
            // composition, not on every recomposition.
            k0.h0_2.b(unit, (yb.l_2) focusEffect, composer, 6);
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        } else {
            composer.B();
        }
        // Registers a restart so this function can recompose alone with the same arguments.
        k2_2 scope = composer.x();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = modifier;
            final yb.p_2 restartLeading = leadingIcon;
            final yb.p_2 restartTrailing = trailingIcon;
            final String restartPlaceholder = placeholder;
            final w1.h0_2 restartStyle = textStyle;
            final yb.l_2 restartOnQueryChange = onQueryChange;
            final yb.a_2 restartOnBack = onBack;
            scope.a(new yb.p_2() {
                @Override
                public Object invoke(Object restartComposer, Object force) {
                    return recompose(restartModifier, restartLeading, restartTrailing, restartPlaceholder, restartStyle, restartOnQueryChange, restartOnBack, changed, defaults, (k0.l_2) restartComposer, ((Number) force).intValue());
                }
            });
        }
    }

    /**
     * Clears the query before delegating, so a later return to the field starts empty.
     */
    private static lb.w_2 onBackPressed(j1_2 queryState, yb.a_2 backAction) {
        Log.d("appdebug", "TopAppBar: OnBack pressed");
        access$setQuery(queryState, "");
        backAction.invoke();
        return lb.w_2.a;
    }

    /**
     * The keyboard controller may be absent, in which case the search action does nothing.
     */
    private static lb.w_2 hideKeyboardOnSearch(y3_2 keyboardController, b0.t_2 receiver) {
        zb.p_2.h(receiver, "$this$$receiver");
        if (keyboardController != null) {
            keyboardController.a();
        }
        return lb.w_2.a;
    }

    /**
     * Local state is updated first so the field shows the new text even if the listener ignores
     * it.
     */
    private static lb.w_2 onQueryChanged(j1_2 queryState, yb.l_2 queryListener, String it) {
        zb.p_2.h(it, "it");
        access$setQuery(queryState, it);
        queryListener.invoke(it);
        return lb.w_2.a;
    }

    // Row with an optional leading icon, the placeholder over the inner text field, and an optional trailing icon.
    private static lb.w_2 searchFieldDecoration(androidx.compose.ui.e_2 rowModifier, int flags, yb.p_2 leading,
                                               yb.p_2 trailing, String placeholderText, w1.h0_2 style, j1_2 queryState,
                                               yb.p_2 innerTextField, k0.l_2 composer, int changed) {
        zb.p_2.h(innerTextField, "innerTextField");
        if ((changed & 14) == 0) {
            changed |= composer.l(innerTextField) ? 4 : 2;
        }
        // Skip only when the inner text field is unchanged and skipping is allowed.
        if ((changed & 91) != 18 || !composer.t()) {
            if (k0.n_2.I()) {
                k0.n_2.T(-1172111928, changed, -1, "com.example.apps.ui.SearchField.<anonymous> (SearchField.kt:74)");
            }
            w0.b_2.a_2 alignments = w0.b_2.a;
            w0.b_2.c_2 verticalAlignment = alignments.f();
            // Passes the caller's modifier slot bits through to the row and marks the alignment
            // slot as static.
            int rowFlags = flags & 14 | 384;
            composer.e(693286680);
            v.b_2.d_2 arrangement = v.b_2.a.g();
            int rowShifted = rowFlags >> 3;
            o1.f0_2 rowPolicy = v.c0_2.a(arrangement, verticalAlignment, composer, rowShifted & 14 | rowShifted & 112);
            composer.e(-1323940314);
            int rowHash = k0.j_2.a(composer, 0);
            k0.v_2 rowLocals = composer.F();
            q1.g_2.a_2 node = q1.g_2.Y0;
            yb.a_2 rowFactory = node.a();
            yb.q_2 rowContent = o1.w_2.c(rowModifier);
            int rowContentFlags = (rowFlags << 3 & 112) << 9 & 7168 | 6;
            if (!(composer.v() instanceof k0.f_2)) {
                k0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.y(rowFactory);
            } else {
                composer.H();
            }
            k0.l_2 rowUpdater = p3_2.a(composer);
            p3_2.c(rowUpdater, rowPolicy, node.e());
            p3_2.c(rowUpdater, rowLocals, node.g());
            yb.p_2 setRowHash = node.b();
            // The composite hash is written only on insert or when it differs, so unchanged rows
            // are not invalidated.
            if (rowUpdater.m() || !zb.p_2.c(rowUpdater.f(), rowHash)) {
                rowUpdater.I(rowHash);
                rowUpdater.n(rowHash, setRowHash);
            }
            rowContent.Q(m2_2.a(m2_2.b(composer)), composer, rowContentFlags >> 3 & 112);
            composer.e(2058660585);
            v.f0_2 rowScope = v.f0_2.a;
            composer.e(692888052);
            if (leading != null) {
                leading.invoke(composer, flags >> 3 & 14);
            }
            composer.M();
            // The box takes weight 1 so it fills the space between the optional icons.
            androidx.compose.ui.e_2 boxModifier = v.d0_2.a(rowScope, androidx.compose.ui.e_2.a_5, 1.0f, false, 2, null);
            composer.e(733328855);
            o1.f0_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignments.j(), false, composer, 0);
            composer.e(-1323940314);
            int boxHash = k0.j_2.a(composer, 0);
            k0.v_2 boxLocals = composer.F();
            yb.a_2 boxFactory = node.a();
            yb.q_2 boxContent = o1.w_2.c(boxModifier);
            if (!(composer.v() instanceof k0.f_2)) {
                k0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.y(boxFactory);
            } else {
                composer.H();
            }
            k0.l_2 boxUpdater = p3_2.a(composer);
            p3_2.c(boxUpdater, boxPolicy, node.e());
            p3_2.c(boxUpdater, boxLocals, node.g());
            yb.p_2 setBoxHash = node.b();
            if (boxUpdater.m() || !zb.p_2.c(boxUpdater.f(), boxHash)) {
                boxUpdater.I(boxHash);
                boxUpdater.n(boxHash, setBoxHash);
            }
            boxContent.Q(m2_2.a(m2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            composer.e(1900508411);
            // The placeholder shows only while the query is empty; it uses the field style with
            // the theme color at 30% alpha.
            if (access$getQuery(queryState).length() == 0) {
                e0.l_2.a(placeholderText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.h0_2.e(style, n1_2.o(q0_2.a.a(composer, q0_2.b).i(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null), composer, flags >> 9 & 14, 0, 65534);
            }
            composer.M();
            // The inner text field is drawn after the placeholder so it stacks on top within the
            // box.
            innerTextField.invoke(composer, changed & 14);
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            composer.e(312190795);
            if (trailing != null) {
                trailing.invoke(composer, flags >> 6 & 14);
            }
            composer.M();
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        } else {
            composer.B();
        }
        return lb.w_2.a;
    }

    private static k0.e0_2 requestFocusOnStart(androidx.compose.ui.focus.k_2 focusRequester, k0.f0_2 receiver) {
        zb.p_2.h(receiver, "$this$DisposableEffect");
        focusRequester.e();
        return new NoOpDisposableEffectResult();
    }

    private static lb.w_2 recompose(androidx.compose.ui.e_2 modifier, yb.p_2 leadingIcon, yb.p_2 trailingIcon,
                                    String placeholder, w1.h0_2 textStyle, yb.l_2 onQueryChange, yb.a_2 onBack,
                                    int changed, int defaults, k0.l_2 composer, int force) {
        // Bit 1 is set so the restarted call keeps current values instead of reapplying defaults.
        SearchField(modifier, leadingIcon, trailingIcon, placeholder, textStyle, onQueryChange, onBack, composer, d2_2.a(changed | 1), defaults);
        return lb.w_2.a;
    }

    private static final String getQuery(j1_2 queryState) {
        return (String) queryState.getValue_2();
    }

    private static final void setQuery(j1_2 queryState, String query) {
        queryState.setValue(query);
    }

    public static final String access$getQuery(j1_2 queryState) {
        return getQuery(queryState);
    }

    public static final void access$setQuery(j1_2 queryState, String query) {
        setQuery(queryState, query);
    }
}
