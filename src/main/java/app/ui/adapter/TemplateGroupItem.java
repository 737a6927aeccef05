/*
 * Base for template list items keyed by templateId. Equality and hash use only the id, so two
 * items with the same id count as one item in collections and in the flexible adapter.
 */
package app.ui.adapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;

public abstract class TemplateGroupItem extends AbstractFlexibleItem {
    public ArrayList<TemplateGroupItem> children;
    public String templateId;
    public String title;

    public TemplateGroupItem(String id) {
        super();
        this.children = new ArrayList<TemplateGroupItem>();
        this.templateId = id;
    }

    public boolean equals(Object o) {
        // A null templateId makes equals and hashCode throw NullPointerException.
        return o instanceof TemplateGroupItem ? this.templateId.equals(((TemplateGroupItem)o).templateId) : false;
    }

    public int hashCode() {
        return this.templateId.hashCode();
    }

    public void addChild(TemplateGroupItem item) {
        // children is public and can be set to null after construction, so it is recreated before
        // adding.
        if(this.children == null) {
            this.children = new ArrayList<TemplateGroupItem>();
        }

        this.children.add(item);
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String toString() {
        return new StringBuilder("id=").append(this.templateId).append(", title=").append(this.title).toString();
    }
}
