/*
 * Shows a template image from a drawable resource, cropped to a square, with a selection mark.
 * bindViewHolder casts the holder and passes on to bindTemplate, which loads imageResId through
 * Glide at a third of the screen width and sets the mark from selected; the setters change fields
 * that show only on the next bind.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvofen.editorphoto.swarkitaba.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.app.common.utils.DisplayUtils;
import app.ui.adapter.TemplateGroupItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ImageTemplateItem extends TemplateGroupItem {

    public boolean selected;
    public int imageResId;

    public ImageTemplateItem(String title) {
        super(title);
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.image_template_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast assumes the holder came from this class's createViewHolder; any other holder
        // type throws ClassCastException.
        bindTemplate(adapter, (ViewHolder) holder, position, payloads);
    }

    public void bindTemplate(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Fixed at three columns, e.g. 1080 / 3 = 360 px, unlike the color items, whose divisor is
        // a field.
        int size = DisplayUtils.getScreenSize(holder.itemView.getContext()).x / 3;
        // Glide takes the int as a resource id; centerCrop fills the square and trims the
        // overflow.
        Glide.with(holder.ivImage)
                .load(imageResId)
                .apply(new RequestOptions()
                        .override(size, size)
                        .centerCrop())
                .into(holder.ivImage);
        // Set in both directions because recycled holders keep the previous cell's visibility.
        holder.ivSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.iv_selected)
        public ImageView ivSelected;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
