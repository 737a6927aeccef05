/*
 * Shows one sticker in a grid list. The caller sets the sticker and the column count.
 * bindViewHolder then loads the sticker image with Glide at a square size taken from the screen
 * width and column count, and shows or hides the new label from the sticker's flag.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.StickerItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.ui.adapter.TemplateGroupItem;
import com.app.common.utils.DisplayUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SubStickerItem extends TemplateGroupItem {
    /**
     * Number of grid columns the screen width is shared among; it is read only at bind time.
     */
    public int columnCount;
    public StickerItem sticker;
    public StickerItem stickerData;

    public SubStickerItem(String id) {
        super(id);
    }

    public void setSticker(StickerItem sticker) {
        this.sticker = sticker;
    }

    public void setStickerData(StickerItem stickerData) {
        this.stickerData = stickerData;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Glide.with(view) ties the load to that view's lifecycle. The sticker must be set before
        // binding, because its image source is read here.
        RequestBuilder<Drawable> requestBuilder = Glide.with(holder.ivSticker).load(this.sticker.getImageSticker());
        RequestOptions options = new RequestOptions();
        // Square thumbnail sized to one column of the screen width
        int size = DisplayUtils.getScreenSize(holder.itemView.getContext()).x / this.columnCount;
        // With a 1080 px wide screen and columnCount 4, size is 270, and Glide decodes the sticker
        // at 270 by 270. columnCount must be above zero, since integer division by its default of
        // 0 throws ArithmeticException.
        requestBuilder.apply(options.override(size, size));
        // into replaces any load still pending on this ImageView, so a recycled holder does not
        // later show the previous sticker's result.
        requestBuilder.into(holder.ivSticker);
        // Set both ways, because holders are reused across stickers.
        holder.tvNew.setVisibility(this.sticker.isNewSticker() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sticker_tabs;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.iv_sticker)
        public ImageView ivSticker;
        @BindView(R.id.tv_new)
        public TextView tvNew;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
