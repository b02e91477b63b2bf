package app.ui;

import java.util.List;

/**
 * Value holder for a titled section of rows, with an optional icon and link. Equality, hash and
 * string forms cover all four fields.
 */
public final class CollapsableSection {
    private final List rows;
    private final String title;
    private final f1.f_2 icon;
    private final String link;

    /**
     * The title and rows must not be null. The icon and link may be null.
     */
    public CollapsableSection(String title, List rows, f1.f_2 icon, String link) {
        zb.p_2.h(title, "title");
        zb.p_2.h(rows, "rows");
        this.title = title;
        this.rows = rows;
        this.icon = icon;
        this.link = link;
    }

    public final f1.f_2 getIcon() {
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
        return zb.p_2.c(this.title, collapsableSection.title) && zb.p_2.c(this.rows, collapsableSection.rows) && zb.p_2.c(this.icon, collapsableSection.icon) && zb.p_2.c(this.link, collapsableSection.link);
    }

    /**
     * Uses the 31-multiplier field hash. A null icon or link contributes 0, so two sections with
     * both null still compare and hash equal.
     */
    public final int hashCode() {
        int hashCode = ((this.title.hashCode() * 31) + this.rows.hashCode()) * 31;
        f1.f_2 icon = this.icon;
        int withIcon = (hashCode + (icon == null ? 0 : icon.hashCode())) * 31;
        String link = this.link;
        return withIcon + (link != null ? link.hashCode() : 0);
    }

    public final String toString() {
        String title = this.title;
        List rows = this.rows;
        f1.f_2 icon = this.icon;
        String link = this.link;
        return "CollapsableSection(title=" + title + ", rows=" + rows + ", icon=" + icon + ", link=" + link + ")";
    }
}
