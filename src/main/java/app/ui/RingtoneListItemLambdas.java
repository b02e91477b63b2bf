package app.ui;

/* compiled from: RingtoneListItem.kt */
public final class RingtoneListItemLambdas {
    /**
     * Holds the fixed composable lambdas of the ringtone list item; the group keys must stay
     * unique.
     */
    public static final RingtoneListItemLambdas instance = new RingtoneListItemLambdas();

    public static yb.p_2 lambda1 = r0.c_2.c(-1478984310, false, ListItemIconLambda.instance);

    public static yb.p_2 lambda2 = r0.c_2.c(1261659800, false, ListItemSampleLambda.instance);

    public final yb.p_2 getLambda1() {
        return lambda1;
    }
}
