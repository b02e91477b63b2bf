/*
 * Holds the two ringtone-list composable lambdas as static singletons. Each is wrapped once by
 * composableLambdaInstance under the key its own trace events use, so the getters always return
 * the same objects.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RingtonesListLambdas {
    public static final RingtonesListLambdas INSTANCE = new RingtonesListLambdas();

    public static Function3 itemLambda = ComposableLambdaKt.composableLambdaInstance(-642427763, false, RingtonesListItemLambda.INSTANCE);

    public static Function2 addIconLambda = ComposableLambdaKt.composableLambdaInstance(1509249531, false, RingtonesListAddIconLambda.INSTANCE);

    public final Function3 getItemLambda() {
        return itemLambda;
    }

    public final Function2 getAddIconLambda() {
        return addIconLambda;
    }
}
