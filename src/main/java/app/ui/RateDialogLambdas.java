/*
 * Holds one shared composable-lambda wrapper for each rate-dialog body, created once when the
 * class initialises, so callers get the same Function2 or Function3 object on every recomposition.
 * Each wrapper is built with tracking off and under the same key that its body passes to
 * traceEventStart. Three of them are also reachable through getters on instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: RateDialog.kt */
public final class RateDialogLambdas {
    public static final RateDialogLambdas instance = new RateDialogLambdas();

    public static Function2 thumbUpIcon = ComposableLambdaKt.composableLambdaInstance(326898207, false, ThumbUpIconLambda.instance);

    public static Function2 thumbDownIcon = ComposableLambdaKt.composableLambdaInstance(1104012694, false, ThumbDownIconLambda.instance);

    public static Function3 notNowButtonContent = ComposableLambdaKt.composableLambdaInstance(164381403, false, NotNowButtonLambda.instance);

    /**
     * Only dialogPreview has no getter; it renders the dialog with default arguments.
     */
    public static Function2 dialogPreview = ComposableLambdaKt.composableLambdaInstance(-1110436538, false, RateDialogLambda.instance);

    public final Function2 getThumbUpIcon() {
        return thumbUpIcon;
    }

    public final Function2 getThumbDownIcon() {
        return thumbDownIcon;
    }

    public final Function3 getNotNowButtonContent() {
        return notNowButtonContent;
    }
}
