/*
 * Binds the header title and arrow of an ImageTemplateHeaderItem holder to their ids and releases
 * them. ButterKnife.bind in the holder constructor finds this class by the holder's binary name
 * plus _ViewBinding; unbind nulls both fields and target, and a second unbind throws.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.widget.TextViewBold;

public class ImageTemplateHeaderItem$ViewHolder_ViewBinding implements Unbinder {
    public ImageTemplateHeaderItem.ViewHolder target;

    public ImageTemplateHeaderItem$ViewHolder_ViewBinding(ImageTemplateHeaderItem.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The cast checks for TextViewBold, not a plain TextView, so the layout must use that
        // widget class under tv_header or binding throws.
        viewHolder.tvHeader = Utils.castView(Utils.findRequiredView(view, R.id.tv_header, "field 'tvHeader'"), R.id.tv_header, "field 'tvHeader'", TextViewBold.class);
        viewHolder.ivArrow = Utils.castView(Utils.findRequiredView(view, R.id.iv_arrow, "field 'ivArrow'"), R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageTemplateHeaderItem.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            viewHolder.tvHeader = null;
            viewHolder.ivArrow = null;
        }
    }
}
