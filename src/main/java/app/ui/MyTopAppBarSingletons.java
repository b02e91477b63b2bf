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

    public static Function2 lambda_1_System = ComposableLambdaKt.composableLambdaInstance(988650819, false, MyTopAppBarSingletons$lambda_1_System$1.INSTANCE);
    public static Function2 lambda_2_System = ComposableLambdaKt.composableLambdaInstance(-1721222150, false, MyTopAppBarSingletons$lambda_2_System$1.INSTANCE);

    static final class MyTopAppBarSingletons$lambda_1_System$1 extends Lambda implements Function2 {
        public static final MyTopAppBarSingletons$lambda_1_System$1 INSTANCE = new MyTopAppBarSingletons$lambda_1_System$1();

        MyTopAppBarSingletons$lambda_1_System$1() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // With unchanged inputs and a composer that allows skipping, the icon is not redrawn.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(988650819, i, -1, "com.eldaza.apps.ui.ComposableSingletons$MyTopAppBarKt.lambda-1.<anonymous> (MyTopAppBar.kt:110)");
                }
                // Flag 48 marks the null description as static; mask 12 leaves modifier and tint
                // at their defaults.
                ComposeWrappers.Icon(SearchKt.getSearch(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    static final class MyTopAppBarSingletons$lambda_2_System$1 extends Lambda implements Function2 {
        public static final MyTopAppBarSingletons$lambda_2_System$1 INSTANCE = new MyTopAppBarSingletons$lambda_2_System$1();

        MyTopAppBarSingletons$lambda_2_System$1() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if ((i & 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1721222150, i, -1, "com.eldaza.apps.ui.ComposableSingletons$MyTopAppBarKt.lambda-2.<anonymous> (MyTopAppBar.kt:117)");
                }
                // Same icon call as the first lambda, differing only in the icon it draws.
                ComposeWrappers.Icon(InfoKt.getInfo(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
    }

    public final Function2 getLambda_1_System() {
        return lambda_1_System;
    }

    public final Function2 getLambda_2_System() {
        return lambda_2_System;
    }
}
