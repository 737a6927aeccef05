/*
 * An expandable header row for a group of effects, showing a blank square and the group name.
 * FlexibleAdapter treats it as both header and expandable: getSubItems returns the children field
 * inherited from the superclass, and the adapter sets and reads the open state through setExpanded
 * and isExpanded. Callers set groupName before the row is bound.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvofen.editorphoto.swarkitaba.R;

import com.app.common.utils.DisplayUtils;
import app.ui.adapter.TemplateGroupItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.List;

public class EffectParentItem extends TemplateGroupItem implements IHeader, IExpandable {

    public boolean expanded;
    public String groupName;

    /**
     * Starts collapsed, enabled, not hidden and selectable, so the adapter lists it closed with
     * its children out of view.
     */
    public EffectParentItem(String title) {
        super(title);
        setEnabled(true);
        setHidden(false);
        expanded = false;
        setSelectable(true);
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public List<TemplateGroupItem> getSubItems() {
        // Returns the list itself, not a copy, so edits to it change what expanding shows.
        return children;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public int getExpansionLevel() {
        // Always 0: this header sits at the top level of the expansion tree.
        return 0;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_effect_parent;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Nothing draws on this bitmap; it only gives the image view a square of screen width / 5,
        // e.g. 216 px on a 1080 px screen.
        Bitmap bitmap = Bitmap.createBitmap(DisplayUtils.getScreenSize(viewHolder.itemView.getContext()).x / 5,
                DisplayUtils.getScreenSize(viewHolder.itemView.getContext()).x / 5, Bitmap.Config.ARGB_4444);
        viewHolder.ivImage.setImageBitmap(bitmap);
        // Shows groupName, not the title passed to the constructor.
        viewHolder.tvTitle.setText(groupName);
    }

    public class ViewHolder extends ExpandableViewHolder {

        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

}
