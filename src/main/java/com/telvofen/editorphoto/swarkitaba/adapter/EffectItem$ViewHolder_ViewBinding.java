/*
 * Ties an EffectItem holder's preview image and title to their layout ids and unties them.
 * ButterKnife.bind, called from the holder's constructor, locates this class by the holder's
 * binary name plus _ViewBinding; unbind nulls the fields and target, and calling it twice throws.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class EffectItem$ViewHolder_ViewBinding implements Unbinder {
    public EffectItem.ViewHolder target;

    public EffectItem$ViewHolder_ViewBinding(EffectItem.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        // tv_title must be a TextView in item_effect, or this throws while the holder is built.
        viewHolder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        EffectItem.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            viewHolder.ivImage = null;
            viewHolder.tvTitle = null;
        }
    }
}
