/*
 * Binds the sticker image and new badge of a FontTextItem holder to their ids and unbinds them.
 * ButterKnife.bind in the holder constructor resolves this class from the holder's binary name
 * plus _ViewBinding; unbind nulls both fields and target, so it works once.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class FontTextItem$ViewHolder_ViewBinding implements Unbinder {
    public FontTextItem.ViewHolder target;

    public FontTextItem$ViewHolder_ViewBinding(FontTextItem.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivSticker = Utils.castView(Utils.findRequiredView(view, R.id.iv_sticker, "field 'ivSticker'"), R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
        // tv_new is required: item_font_tabs must hold a TextView with that id, or holder creation
        // throws.
        viewHolder.tvNew = Utils.castView(Utils.findRequiredView(view, R.id.tv_new, "field 'tvNew'"), R.id.tv_new, "field 'tvNew'", TextView.class);
    }

    @Override
    public void unbind() {
        FontTextItem.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            viewHolder.ivSticker = null;
            viewHolder.tvNew = null;
        }
    }
}
