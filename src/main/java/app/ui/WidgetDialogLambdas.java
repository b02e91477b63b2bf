/*
 * Holds the widget dialog's OK-label and content lambdas as static singletons, each created once
 * under its trace key. Only okButtonLambda has a getter; widgetContentLambda is read from its
 * field.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WidgetDialogLambdas {
    public static final WidgetDialogLambdas INSTANCE = new WidgetDialogLambdas();

    public static Function3 okButtonLambda = ComposableLambdaKt.composableLambdaInstance(-482332413, false, WidgetDialogOkButtonLambda.INSTANCE);

    public static Function2 widgetContentLambda = ComposableLambdaKt.composableLambdaInstance(850285816, false, WidgetDialogContentLambda.INSTANCE);

    public final Function3 getOkButtonLambda() {
        return okButtonLambda;
    }
}
