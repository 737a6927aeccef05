/*
 * Describes one row of a FlexibleAdapter list that shows an image, a title and a tint color. The
 * adapter asks getLayoutRes for the row layout, createViewHolder wraps the inflated view, and
 * bindViewHolder copies the three setter values into the holder's views. The values must be set
 * before the row is bound, since binding only reads them.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvofen.editorphoto.swarkitaba.R;

import app.ui.adapter.TemplateGroupItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class OptionTabsHomeItem extends TemplateGroupItem {
    public int imageResId;
    public String title;
    public int tintColor;

    public OptionTabsHomeItem(String id) {
        super(id);
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setTabTitle(String title) {
        this.title = title;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, RecyclerView.ViewHolder holder, int position, List list) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.ivImage.setImageResource(this.imageResId);
        // setColorFilter(int) uses SRC_ATOP mode, so the image keeps its shape and alpha while its
        // colors become tintColor; the title then takes the same color.
        viewHolder.ivImage.setColorFilter(this.tintColor);
        viewHolder.tvName.setTextColor(this.tintColor);
        viewHolder.tvName.setText(this.title);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter flexibleAdapter) {
        return new ViewHolder(view, flexibleAdapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_background;
    }

    public class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            // Fills ivImage and tvName through OptionTabsHomeItem$ViewHolder_ViewBinding; both
            // fields stay null until this runs.
            ButterKnife.bind(this, view);
        }
    }
}
