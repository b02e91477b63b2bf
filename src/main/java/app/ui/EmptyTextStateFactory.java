/*
 * Factory that SearchField hands to rememberSaveable: each invoke returns a new MutableState
 * starting as an empty string, compared by structural equality when written.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

final class EmptyTextStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyTextStateFactory INSTANCE = new EmptyTextStateFactory();

    EmptyTextStateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
