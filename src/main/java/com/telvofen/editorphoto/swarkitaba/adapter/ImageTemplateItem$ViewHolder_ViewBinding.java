/*
 * Binds an ImageTemplateItem holder's image and selection mark to their ids and releases them.
 * ButterKnife.bind in the holder constructor reaches this class by the holder's binary name plus
 * _ViewBinding; unbind nulls both fields and target, so a repeat call throws
 * IllegalStateException.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class ImageTemplateItem$ViewHolder_ViewBinding implements Unbinder {
    public ImageTemplateItem.ViewHolder target;

    public ImageTemplateItem$ViewHolder_ViewBinding(ImageTemplateItem.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        // Both ids are required in image_template_item; a missing one throws when the holder is
        // built.
        viewHolder.ivSelected = Utils.castView(Utils.findRequiredView(view, R.id.iv_selected, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageTemplateItem.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            viewHolder.ivImage = null;
            viewHolder.ivSelected = null;
        }
    }
}
