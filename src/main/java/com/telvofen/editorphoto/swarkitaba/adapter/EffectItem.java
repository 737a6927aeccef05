/*
 * Previews one effect by running a curves filter over a thumbnail and labels it with the effect
 * name. Callers fill effectName, thumbnail and assetPath through the setters; each bind scales the
 * thumbnail to a fifth of the screen width, feeds the asset at assetPath into a
 * BitmapFilterPipeline as curve data, and puts the rendered bitmap in the image view. The filter
 * runs inside bindViewHolder, on whatever thread the adapter binds on, and its output is not kept
 * between binds.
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
import app.gpu.BitmapFilterPipeline;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.IOException;
import java.util.List;

public class EffectItem extends TemplateGroupItem {

    /**
     * Plain fields read on each bind; a setter call shows only after the adapter rebinds this
     * item.
     */
    public String effectName;
    public Bitmap thumbnail;
    public String assetPath;

    public EffectItem(String title) {
        super(title);
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_effect;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter flexibleAdapter) {
        return new ViewHolder(view, flexibleAdapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A fresh pipeline on every bind; it is used only when both thumbnail and assetPath are
        // set.
        BitmapFilterPipeline bitmapFilterPipeline = new BitmapFilterPipeline(holder.itemView.getContext());

        // With no thumbnail the row shows no image, so a recycled view keeps nothing of its
        // previous item.
        Bitmap image = thumbnail;
        if (thumbnail != null) {
            // Scaled to a square of screen width / 5, e.g. 1080 / 5 = 216 px, and filter false
            // takes nearest pixels. The field itself is kept, so every bind starts from the
            // unfiltered thumbnail.
            image = Bitmap.createScaledBitmap(thumbnail, DisplayUtils.getScreenSize(holder.itemView.getContext()).x / 5,
                    DisplayUtils.getScreenSize(holder.itemView.getContext()).x / 5, false);

            if (assetPath != null) {
                try {
                    // loadCurves receives the scaled copy, not the full thumbnail, so the filter
                    // covers at most (width / 5)² pixels, e.g. 216 × 216 = 46,656.
                    bitmapFilterPipeline.loadCurves(image, holder.itemView.getContext().getAssets().open(assetPath));
                    image = bitmapFilterPipeline.render();
                } catch (IOException e) {
                    // A failed open is only logged, and the thumbnail stays unfiltered.
                    e.printStackTrace();
                }
            }
        }
        holder.ivImage.setImageBitmap(image);
        // A null effectName leaves the title empty, since TextView.setText shows null as no text.
        holder.tvTitle.setText(effectName);
    }

    public class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public ViewHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            ButterKnife.bind(this, view);
        }
    }
}
