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

import d.e.a.c_2;
import d.e.a.h_2;
import d.e.a.q.d_2;

import app.ui.adapter.TemplateGroupItem;
import common.util.DisplayUtils;

import e.a.b.e_2;

import java.util.List;

/**
 * A sticker thumbnail cell. Set sticker and a non-zero columnCount before binding.
 */
public class SubStickerItem extends TemplateGroupItem {
    public int columnCount;
    public StickerItem sticker;
    public StickerItem stickerData;

    public SubStickerItem(String id) {
        super(id);
    }

    @Override
    public void bindViewHolder(e_2 adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        h_2<Drawable> requestBuilder = c_2.f(holder.ivSticker).k(this.sticker.getImageSticker());
        d_2 options = new d_2();
        // Square thumbnail sized to one column of the screen width
        int size = DisplayUtils.getScreenSize(holder.itemView.getContext()).x / this.columnCount;
        // A 1080 px wide screen with 4 columns gives 270 by 270. A columnCount of 0 throws
        // ArithmeticException at the division above.
        requestBuilder.b(options.k(size, size));
        requestBuilder.e(holder.ivSticker);
        // Set both ways, 0 being VISIBLE and 8 GONE, because holders are reused across stickers.
        holder.tvNew.setVisibility(this.sticker.isNewSticker() ? 0 : 8);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sticker_tabs;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, e_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends e.a.c.c_2 {
        @BindView(R.id.iv_sticker)
        public ImageView ivSticker;
        @BindView(R.id.tv_new)
        public TextView tvNew;

        public ViewHolder(View view, e_2 adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
