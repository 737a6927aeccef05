/*
 * Shows one color as a square swatch with a selection mark. Callers set color, selected and
 * sizeDivisor directly; FlexibleAdapter inflates image_template_item, makes the holder through
 * createViewHolder, and bindViewHolder redraws the swatch from the fields on every bind.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvofen.editorphoto.swarkitaba.R;

import com.app.common.utils.DisplayUtils;
import app.ui.adapter.TemplateGroupItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ColorTemplateItem extends TemplateGroupItem {

    public boolean selected;
    public int sizeDivisor;
    public String color;

    public ColorTemplateItem(String title) {
        super(title);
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
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The side is screen width / sizeDivisor, e.g. 1080 / 4 = 270 px; with no + 1 here, a
        // sizeDivisor left at 0 throws ArithmeticException.
        Bitmap bitmap = Bitmap.createBitmap(DisplayUtils.getScreenSize(holder.itemView.getContext()).x / sizeDivisor,
                DisplayUtils.getScreenSize(holder.itemView.getContext()).x / sizeDivisor, Bitmap.Config.ARGB_4444);
        // color must be a form Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or it
        // throws IllegalArgumentException.
        bitmap.eraseColor(Color.parseColor(color));
        holder.ivImage.setImageBitmap(bitmap);
        // Set in both directions on each bind, since a recycled holder keeps the last visibility.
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
