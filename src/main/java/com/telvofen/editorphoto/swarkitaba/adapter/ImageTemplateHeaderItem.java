/*
 * A collapsible section header for image templates: a bold title and an arrow turned by the open
 * state. FlexibleAdapter uses it as header and expandable; getSubItems returns the inherited
 * children list, expanded moves through setExpanded and isExpanded, and each bind attaches a
 * HeaderClickListener built from this item and its holder.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.widget.TextViewBold;

import app.ui.adapter.HeaderClickListener;
import app.ui.adapter.TemplateGroupItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.List;

public class ImageTemplateHeaderItem extends TemplateGroupItem implements IHeader, IExpandable {

    public boolean expanded;

    public ImageTemplateHeaderItem(String title) {
        super(title);
        expanded = false;
        setEnabled(true);
        setHidden(false);
        setSelectable(true);
    }

    /**
     * Always true, so when a data-set update compares this header with a new item, the adapter
     * treats it as changed and rebinds the title and arrow.
     */
    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        return true;
    }

    @Override
    public List<TemplateGroupItem> getSubItems() {
        return children;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public int getExpansionLevel() {
        // Always 0, the top level of the expansion tree.
        return 0;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_image_template_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvHeader.setText(title);
        if (expanded) {
            // Both branches set the rotation, since a recycled holder keeps whatever angle its
            // last header had; -90 is a quarter turn counter-clockwise.
            holder.ivArrow.setRotation(0.00f);
        } else {
            holder.ivArrow.setRotation(-90.00f);
        }
        // A new listener on each bind replaces the previous one, so a click acts on the item now
        // bound to this holder.
        holder.itemView.setOnClickListener(new HeaderClickListener(this, holder));
    }

    public class ViewHolder extends ExpandableViewHolder {

        @BindView(R.id.iv_arrow)
        public ImageView ivArrow;
        @BindView(R.id.tv_header)
        public TextViewBold tvHeader;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
