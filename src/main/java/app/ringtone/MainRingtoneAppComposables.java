package app.ringtone;

import yb.q_2;

import r0.c_2;

public final class MainRingtoneAppComposables {
    public static final MainRingtoneAppComposables INSTANCE = new MainRingtoneAppComposables();
    /**
     * Each key here matches the one passed to n_2.T in the matching content class, so change both
     * together.
     */
    public static q_2 modalDrawerSheetContent = c_2.c(-1102873185, false, ModalDrawerSheetContent.INSTANCE);
    public static q_2 dataItemContent = c_2.c(-1720310189, false, DataItemContent.INSTANCE);

    public final q_2 getModalDrawerSheetContent() {
        return  modalDrawerSheetContent;
    }

    public final q_2 getDataItemContent() {
        return dataItemContent;
    }

}
