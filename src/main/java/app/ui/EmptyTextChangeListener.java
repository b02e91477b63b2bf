/*
 * One-argument function object that requires a non-null String, ignores it and returns Unit;
 * SearchField uses its shared INSTANCE as the default onQueryChange listener.
 */
package app.ui;

final class EmptyTextChangeListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptyTextChangeListener INSTANCE = new EmptyTextChangeListener();

    EmptyTextChangeListener() {
        super(1);
    }

    public final void ignore(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object text) {
        ignore((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
