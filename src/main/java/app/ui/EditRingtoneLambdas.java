/*
 * Singleton holder of three composable lambdas, built once when the class loads. Each one wraps a
 * body object under the same key that body uses for its trace events.
 */
package app.ui;

public final class EditRingtoneLambdas {

    public static final EditRingtoneLambdas INSTANCE = new EditRingtoneLambdas();

    public static kotlin.jvm.functions.Function2 doneIcon =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1434804492, false, IconLambda.INSTANCE);

    public static kotlin.jvm.functions.Function2 screenContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-733337544, false, ContentLambda.INSTANCE);

    public static kotlin.jvm.functions.Function2 screenPreview =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1561131189, false, PreviewLambda.INSTANCE);

    /**
     * This is the only accessor; the other two lambdas are read through their public static
     * fields.
     */
    public final kotlin.jvm.functions.Function2 getDoneIcon() {
        return doneIcon;
    }
}
