/*
 * Wires OptionTabsItem.ViewHolder to the icon, option-name and new-label views of a row.
 * ButterKnife.bind in the holder reaches this constructor by the holder's binary name plus
 * _ViewBinding, and unbind nulls the three fields again.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class OptionTabsItem$ViewHolder_ViewBinding implements Unbinder {
    public OptionTabsItem.ViewHolder target;

    @Override
    public void unbind() {
        OptionTabsItem.ViewHolder viewHolder = this.target;
        // A non-null target means the bindings are live; clearing it first makes a repeat call
        // fall through to the throw.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivIcon = null;
            viewHolder.tvOptionName = null;
            viewHolder.tvNew = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public OptionTabsItem$ViewHolder_ViewBinding(OptionTabsItem.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // A missing id, or a view of another class, stops the lookup with an error that quotes the
        // field name.
        viewHolder.ivIcon = Utils.castView(Utils.findRequiredView(view, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        viewHolder.tvOptionName = Utils.castView(Utils.findRequiredView(view, R.id.tv_option_name, "field 'tvOptionName'"), R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
        viewHolder.tvNew = Utils.castView(Utils.findRequiredView(view, R.id.tv_new, "field 'tvNew'"), R.id.tv_new, "field 'tvNew'", TextView.class);
    }
}
