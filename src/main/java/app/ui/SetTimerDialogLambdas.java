/*
 * Keeps the set-timer composable lambdas (cancel label, set label and dialog content) as static
 * singletons, each created once under the key its trace events reuse. Only the two button lambdas
 * have getters; timerContentLambda is read straight from its field.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SetTimerDialogLambdas {
    public static final SetTimerDialogLambdas INSTANCE = new SetTimerDialogLambdas();

    public static Function3 cancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(-530534954, false, SetTimerCancelButtonLambda.INSTANCE);

    public static Function3 setButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1325215347, false, SetTimerSetButtonLambda.INSTANCE);

    public static Function2 timerContentLambda = ComposableLambdaKt.composableLambdaInstance(1683804664, false, SetTimerContentLambda.INSTANCE);

    public final Function3 getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    public final Function3 getSetButtonLambda() {
        return setButtonLambda;
    }
}
