package app.ui;

/* compiled from: RateDialog.kt */
public final class RateDialogLambdas {
    /**
     * Holds the fixed composable lambdas of the rate dialog; each group key must stay unique so
     * Compose can tell the lambdas apart.
     */
    public static final RateDialogLambdas instance = new RateDialogLambdas();

    public static yb.p_2 lambda1 = r0.c_2.c(326898207, false, ThumbUpIconLambda.instance);

    public static yb.p_2 lambda2 = r0.c_2.c(1104012694, false, ThumbDownIconLambda.instance);

    public static yb.q_2 lambda3 = r0.c_2.c(164381403, false, NotNowButtonLambda.instance);

    /**
     * Only lambda4 has no getter; it renders the dialog with default arguments.
     */
    public static yb.p_2 lambda4 = r0.c_2.c(-1110436538, false, RateDialogLambda.instance);

    public final yb.p_2 getLambda1() {
        return lambda1;
    }

    public final yb.p_2 getLambda2() {
        return lambda2;
    }

    public final yb.q_2 getLambda3() {
        return lambda3;
    }
}
