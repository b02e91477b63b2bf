/*
 * Holds the shared composable wrappers for the list-item icon and sample bodies, each keyed like
 * its trace event and created once at class initialisation. Only iconLambda has a getter;
 * sampleLambda is read through its public static field.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: RingtoneListItem.kt */
public final class RingtoneListItemLambdas {
    public static final RingtoneListItemLambdas instance = new RingtoneListItemLambdas();

    public static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-1478984310, false, ListItemIconLambda.instance);

    public static Function2 sampleLambda = ComposableLambdaKt.composableLambdaInstance(1261659800, false, ListItemSampleLambda.instance);

    public final Function2 getIconLambda() {
        return iconLambda;
    }
}
