package app.ui;

/**
 * Actions offered by the top app bar.
 */
public enum TopBarAction {
    SEARCH,
    INFO;

    private static final sb.a_2 entries = sb.b_2.a(values());
}
