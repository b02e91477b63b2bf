package app.ui;

/**
 * Holds the three composable bodies for the edit screen as singletons, each keyed by its own fixed
 * group key.
 */
public final class EditRingtoneLambdas {

    public static final EditRingtoneLambdas INSTANCE = new EditRingtoneLambdas();

    public static yb.p_2 lambda_1 =
            r0.c_2.c(-1434804492, false, IconLambda.INSTANCE);

    public static yb.p_2 lambda_2 =
            r0.c_2.c(-733337544, false, ContentLambda.INSTANCE);

    public static yb.p_2 lambda_3 =
            r0.c_2.c(-1561131189, false, PreviewLambda.INSTANCE);

    public final yb.p_2 getLambda_1() {
        return lambda_1;
    }
}
