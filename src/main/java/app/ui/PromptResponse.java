/*
 * Lists three response values; entries holds them in declaration order.
 */
package app.ui;

public enum PromptResponse {
    NEGATIVE,
    NOT_NOW,
    POSITIVE;

    private static final kotlin.enums.EnumEntries<PromptResponse> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
