/*
 * Connects the image and selection-mark views of a ColorTemplateItem holder to their ids and
 * releases them. ButterKnife.bind in the holder's constructor reaches this class by the holder's
 * binary name plus _ViewBinding; unbind clears both fields and target, so only the first call
 * succeeds.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class ColorTemplateItem$ViewHolder_ViewBinding implements Unbinder {
    public ColorTemplateItem.ViewHolder target;

    public ColorTemplateItem$ViewHolder_ViewBinding(ColorTemplateItem.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Throws during holder creation if iv_image is absent or is not an ImageView.
        viewHolder.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        viewHolder.ivSelected = Utils.castView(Utils.findRequiredView(view, R.id.iv_selected, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        ColorTemplateItem.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            viewHolder.ivImage = null;
            viewHolder.ivSelected = null;
        }
    }
}
