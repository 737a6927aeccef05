/*
 * Shows one color as a square swatch with a selection mark, plus a default label for the fully
 * transparent color. Callers set color, selected and sizeDivisor on the public fields;
 * FlexibleAdapter takes the layout from getLayoutRes, builds the holder through createViewHolder,
 * and each bindViewHolder paints a new bitmap from the fields.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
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
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ColorDefaultItem extends TemplateGroupItem {

    public boolean selected;
    public int sizeDivisor;
    public String color;

    public ColorDefaultItem(String title) {
        super(title);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_color_default;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The side is screen width / (sizeDivisor + 1), e.g. 1080 / (4 + 1) = 216 px; a
        // sizeDivisor of 0 gives the full width, and -1 would divide by zero. ARGB_4444 stores two
        // bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(DisplayUtils.getScreenSize(holder.itemView.getContext()).x / (sizeDivisor + 1),
                DisplayUtils.getScreenSize(holder.itemView.getContext()).x / (sizeDivisor + 1), Bitmap.Config.ARGB_4444);
        bitmap.eraseColor(Color.parseColor(color));
        holder.ivImage.setImageBitmap(bitmap);
        holder.ivSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Only the exact string #00FFFFFF, alpha 00 and so fully transparent, shows the label; the
        // compare is case sensitive.
        if (color.equals("#00FFFFFF")) {
            holder.tvDefault.setVisibility(View.VISIBLE);
        } else {
            holder.tvDefault.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.iv_selected)
        public ImageView ivSelected;
        @BindView(R.id.tv_default)
        public TextView tvDefault;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
