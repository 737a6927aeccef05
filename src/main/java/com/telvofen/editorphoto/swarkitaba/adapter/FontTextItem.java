/*
 * Shows a font preview image loaded through Glide, with a new badge when the font is flagged new.
 * Callers set fontText and call setSpanCount before binding; bindViewHolder sizes the load from
 * the screen width and span count and reads the image and flag from the FontText model.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.FontText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.app.common.utils.DisplayUtils;
import app.ui.adapter.TemplateGroupItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FontTextItem extends TemplateGroupItem {

    public FontText fontText;
    public int sizeDivisor;

    public FontTextItem(String title) {
        super(title);
    }

    public void setFontText(FontText fontText) {
        this.fontText = fontText;
    }

    /**
     * The column count becomes the size divisor; it must be nonzero before a bind, since
     * bindViewHolder divides by it.
     */
    public void setSpanCount(int spanCount) {
        this.sizeDivisor = spanCount;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_font_tabs;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // E.g. 1080 / 3 = 360 px, so Glide loads the image at the cell's size.
        int size = DisplayUtils.getScreenSize(holder.itemView.getContext()).x / sizeDivisor;
        // into cancels any load still pending on this recycled view before starting the new one,
        // so a slow earlier font cannot land here.
        Glide.with(holder.ivSticker)
                .load(fontText.getImage())
                .apply(new RequestOptions().override(size, size))
                .into(holder.ivSticker);
        holder.tvNew.setVisibility(fontText.isNew() ? View.VISIBLE : View.GONE);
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
