/*
 * Zero-argument function object that does nothing and returns Unit; SearchField uses its shared
 * INSTANCE as the default onBack.
 */
package app.ui;

final class EmptyActionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyActionCallback INSTANCE = new EmptyActionCallback();

    EmptyActionCallback() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return kotlin.Unit.INSTANCE;
    }
}
