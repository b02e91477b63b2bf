/*
 * A parameterless composable body whose render step opens and closes a trace section and emits
 * nothing between them. SplashScreenLambdas wraps INSTANCE under key -100345668 and returns it
 * from getSplashContentLambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SplashScreenContentLambda extends Lambda implements Function2 {
    public static final SplashScreenContentLambda INSTANCE = new SplashScreenContentLambda();

    SplashScreenContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // The body is skipped only if ($changed & 11) == 2 and getSkipping() is true. For example,
        // $changed 3 gives 3 & 11 = 3, so it always runs.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-100345668, $changed, -1, "com.eldaza.apps.ui.ComposableSingletons$SplashScreenComposablesKt.lambda-1.<anonymous> (SplashScreenComposables.kt:87)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
