/*
 * Two top bar action values, SEARCH and INFO, with an entries list.
 */
package app.ui;

public enum TopBarAction {
    SEARCH,
    INFO;

    private static final kotlin.enums.EnumEntries<TopBarAction> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
