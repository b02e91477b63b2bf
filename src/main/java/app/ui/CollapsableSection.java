/*
 * Immutable value holder for a section made of a title, a list of rows, an optional icon and an
 * optional link. Its equality, hash and text form are built from all four fields.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsableSection {
    private final List rows;
    private final String title;
    private final ImageVector icon;
    private final String link;

    /**
     * A null title or rows throws at once, while icon and link may be null. The rows list is
     * stored by reference, so later changes the caller makes to it show through getRows, equals
     * and hashCode.
     */
    public CollapsableSection(String title, List rows, ImageVector icon, String link) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.title = title;
        this.rows = rows;
        this.icon = icon;
        this.link = link;
    }

    public final ImageVector getIcon() {
        return this.icon;
    }

    public final List getRows() {
        return this.rows;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollapsableSection)) {
            return false;
        }
        CollapsableSection collapsableSection = (CollapsableSection) other;
        // Compares the fields one by one through areEqual, so two null icons or two null links
        // count as equal.
        return Intrinsics.areEqual(this.title, collapsableSection.title) && Intrinsics.areEqual(this.rows, collapsableSection.rows) && Intrinsics.areEqual(this.icon, collapsableSection.icon) && Intrinsics.areEqual(this.link, collapsableSection.link);
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order title, rows, icon, link, and a null
        // icon or link adds 0. With both null the result is ((title.hashCode() * 31 +
        // rows.hashCode()) * 31) * 31.
        int hashCode = ((this.title.hashCode() * 31) + this.rows.hashCode()) * 31;
        ImageVector icon = this.icon;
        int withIcon = (hashCode + (icon == null ? 0 : icon.hashCode())) * 31;
        String link = this.link;
        return withIcon + (link != null ? link.hashCode() : 0);
    }

    public final String toString() {
        String title = this.title;
        List rows = this.rows;
        ImageVector icon = this.icon;
        String link = this.link;
        return "CollapsableSection(title=" + title + ", rows=" + rows + ", icon=" + icon + ", link=" + link + ")";
    }
}
