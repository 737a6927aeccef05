/*
 * Ties an EffectParentItem holder's image and title views to their ids and clears them again.
 * ButterKnife.bind in the holder constructor finds this class by the holder's binary name with
 * _ViewBinding added; after unbind nulls the fields and target, a further unbind throws.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class EffectParentItem$ViewHolder_ViewBinding implements Unbinder {
    public EffectParentItem.ViewHolder target;

    public EffectParentItem$ViewHolder_ViewBinding(EffectParentItem.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // A layout without iv_image, or with a view other than an ImageView under that id, throws
        // here.
        viewHolder.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        viewHolder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        EffectParentItem.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            viewHolder.ivImage = null;
            viewHolder.tvTitle = null;
        }
    }
}
