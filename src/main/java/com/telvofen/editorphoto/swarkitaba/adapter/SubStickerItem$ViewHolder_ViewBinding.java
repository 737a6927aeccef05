/*
 * Attaches SubStickerItem.ViewHolder's sticker image and new label to the views of a row.
 * ButterKnife.bind in the holder finds this class by the holder's binary name plus _ViewBinding,
 * and unbind releases both fields.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class SubStickerItem$ViewHolder_ViewBinding implements Unbinder {
    public SubStickerItem.ViewHolder target;

    @Override
    public void unbind() {
        SubStickerItem.ViewHolder viewHolder = this.target;
        // Target is cleared before the fields, so a second call reaches the throw.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivSticker = null;
            viewHolder.tvNew = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public SubStickerItem$ViewHolder_ViewBinding(SubStickerItem.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Fails with an error naming the field if the id is absent or the view has another class.
        viewHolder.ivSticker = Utils.castView(Utils.findRequiredView(view, R.id.iv_sticker, "field 'ivSticker'"), R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
        viewHolder.tvNew = Utils.castView(Utils.findRequiredView(view, R.id.tv_new, "field 'tvNew'"), R.id.tv_new, "field 'tvNew'", TextView.class);
    }
}
