/*
 * Connects a ColorDefaultItem holder's image, selection mark and default label to their layout
 * ids, and disconnects them. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding and calls the constructor; unbind nulls the three fields
 * and target, so a second unbind throws IllegalStateException.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class ColorDefaultItem$ViewHolder_ViewBinding implements Unbinder {
    public ColorDefaultItem.ViewHolder target;

    public ColorDefaultItem$ViewHolder_ViewBinding(ColorDefaultItem.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // A missing id or a view of another class throws here, when the holder is created.
        viewHolder.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        viewHolder.ivSelected = Utils.castView(Utils.findRequiredView(view, R.id.iv_selected, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        viewHolder.tvDefault = Utils.castView(Utils.findRequiredView(view, R.id.tv_default, "field 'tvDefault'"), R.id.tv_default, "field 'tvDefault'", TextView.class);
    }

    @Override
    public void unbind() {
        ColorDefaultItem.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            viewHolder.ivImage = null;
            viewHolder.ivSelected = null;
            viewHolder.tvDefault = null;
        }
    }
}
