/*
 * Keeps the splash screen's content lambda and continue-button lambda as static singletons. Each
 * is wrapped once by composableLambdaInstance under the key its trace events also use, so every
 * getter call returns the same object.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SplashScreenLambdas {
    public static final SplashScreenLambdas INSTANCE = new SplashScreenLambdas();

    public static Function2 splashContentLambda = ComposableLambdaKt.composableLambdaInstance(-100345668, false, SplashScreenContentLambda.INSTANCE);

    public static Function3 continueButtonLambda = ComposableLambdaKt.composableLambdaInstance(238109372, false, SplashContinueButtonLambda.INSTANCE);

    public final Function2 getSplashContentLambda() {
        return splashContentLambda;
    }

    public final Function3 getContinueButtonLambda() {
        return continueButtonLambda;
    }
}
