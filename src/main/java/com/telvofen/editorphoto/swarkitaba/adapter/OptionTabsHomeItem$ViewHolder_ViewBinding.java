/*
 * Connects OptionTabsHomeItem.ViewHolder's ivImage and tvName to the views of a row.
 * ButterKnife.bind in that holder finds this class by the holder's binary name plus _ViewBinding
 * and calls its constructor. unbind later drops both references.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class OptionTabsHomeItem$ViewHolder_ViewBinding implements Unbinder {
    public OptionTabsHomeItem.ViewHolder target;

    @Override
    public void unbind() {
        OptionTabsHomeItem.ViewHolder viewHolder = this.target;
        // Only the first unbind clears the fields, because it nulls target; any later call throws
        // below.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivImage = null;
            viewHolder.tvName = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public OptionTabsHomeItem$ViewHolder_ViewBinding(OptionTabsHomeItem.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup throws if the id is missing from the row or the view is not the requested
        // class, and the quoted text names the field in that error.
        viewHolder.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        viewHolder.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    }
}
