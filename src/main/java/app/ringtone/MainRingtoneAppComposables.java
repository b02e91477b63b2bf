package app.ringtone;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MainRingtoneAppComposables {
    public static final MainRingtoneAppComposables INSTANCE = new MainRingtoneAppComposables();
    /**
     * Each key here matches the one passed to ComposerKt.traceEventStart in the matching content class, so change both
     * together.
     */
    public static Function3 modalDrawerSheetContent = ComposableLambdaKt.composableLambdaInstance(-1102873185, false, ModalDrawerSheetContent.INSTANCE);
    public static Function3 snackbarHostContent = ComposableLambdaKt.composableLambdaInstance(-1720310189, false, SnackbarHostContent.INSTANCE);

    public final Function3 getModalDrawerSheetContent() {
        return  modalDrawerSheetContent;
    }

    public final Function3 getSnackbarHostContent() {
        return snackbarHostContent;
    }

}
