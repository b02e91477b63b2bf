/*
 * Each icon lambda is a stateless singleton wrapped by composableLambdaInstance under a fixed key,
 * and that key doubles as the key of its trace event; the getters return the stored Function2
 * values. When invoked, a lambda either skips, when its flags mask to 2 and the composer is
 * skipping, or emits an outlined Material icon with no content description, bracketed by optional
 * trace events.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the two icon lambdas used by the top app bar so they are created once: the outlined
 * Search and Info icons.
 */
public final class MyTopAppBarSingletons {
    public static final MyTopAppBarSingletons INSTANCE = new MyTopAppBarSingletons();

    /**
     * Key 988650819 matches the traceEventStart key in SearchIcon; infoIcon below follows the same
     * pattern with key -1721222150.
     */
    public static Function2 searchIcon = ComposableLambdaKt.composableLambdaInstance(988650819, false, SearchIcon.INSTANCE);
    public static Function2 infoIcon = ComposableLambdaKt.composableLambdaInstance(-1721222150, false, InfoIcon.INSTANCE);

    static final class SearchIcon extends Lambda implements Function2 {
        public static final SearchIcon INSTANCE = new SearchIcon();

        SearchIcon() {
            super(2);
        }

        /**
         * Bridge from the generic Function2 call: it unboxes the Int flags and returns Unit, so a
         * non-Number flag value throws ClassCastException.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Worked example: changed = 2 gives 2 & 11 = 2, so the icon skips while the composer
            // allows skipping; changed = 3 gives 3, and it is drawn again.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(988650819, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$MyTopAppBarKt.lambda-1.<anonymous> (MyTopAppBar.kt:110)");
                }
                // Emits the outlined search icon, passing a null content description, a null
                // modifier and a 0L tint.
                ComposeWrappers.Icon(SearchKt.getSearch(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    static final class InfoIcon extends Lambda implements Function2 {
        public static final InfoIcon INSTANCE = new InfoIcon();

        InfoIcon() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // The same skip rule as SearchIcon: flags of 2 with skipping allowed leave the icon as
            // it was.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1721222150, changed, -1, "com.eldaza.apps.ui.ComposableSingletons$MyTopAppBarKt.lambda-2.<anonymous> (MyTopAppBar.kt:117)");
                }
                // Emits the outlined info icon with the same null description, modifier and tint
                // arguments as the search icon.
                ComposeWrappers.Icon(InfoKt.getInfo(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    /**
     * Returns the static searchIcon field, so reassigning that public field changes what callers
     * receive.
     */
    public final Function2 getSearchIcon() {
        return searchIcon;
    }

    /**
     * Returns the static infoIcon field, so reassigning that public field changes what callers
     * receive.
     */
    public final Function2 getInfoIcon() {
        return infoIcon;
    }
}
