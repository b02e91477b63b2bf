package app.ui;

/**
 * Default query listener that accepts text and does nothing with it.
 */
final class EmptyTextChangeListener extends zb.r_2 implements yb.l_2 {
    public static final EmptyTextChangeListener INSTANCE = new EmptyTextChangeListener();

    EmptyTextChangeListener() {
        super(1);
    }

    /**
     * Still checks the argument is not null, even though it is otherwise ignored.
     */
    public final void ignore(String it) {
        zb.p_2.h(it, "it");
    }

    @Override
    public Object invoke(Object text) {
        ignore((String) text);
        return lb.w_2.a;
    }
}
