/*
 * Connects TextFontItem.ViewHolder's icon, name, new label and nested RecyclerView to the views of
 * a row. ButterKnife.bind in the holder calls this constructor, found by the holder's binary name
 * plus _ViewBinding, and unbind releases all four fields.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class TextFontItem$ViewHolder_ViewBinding implements Unbinder {
    public TextFontItem.ViewHolder target;

    @Override
    public void unbind() {
        TextFontItem.ViewHolder viewHolder = this.target;
        // Target is nulled before the fields, so a second unbind reaches the throw below.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivIcon = null;
            viewHolder.tvOptionName = null;
            viewHolder.tvNew = null;
            viewHolder.rcvTextEffect = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public TextFontItem$ViewHolder_ViewBinding(TextFontItem.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivIcon = Utils.castView(Utils.findRequiredView(view, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        viewHolder.tvOptionName = Utils.castView(Utils.findRequiredView(view, R.id.tv_option_name, "field 'tvOptionName'"), R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
        viewHolder.tvNew = Utils.castView(Utils.findRequiredView(view, R.id.tv_new, "field 'tvNew'"), R.id.tv_new, "field 'tvNew'", TextView.class);
        // rcvTextEffect must be a RecyclerView in the row. The holder sets its layout manager and
        // adapter right after this returns, so a missing or mistyped view fails here first.
        viewHolder.rcvTextEffect = Utils.castView(Utils.findRequiredView(view, R.id.rcv_text_effect, "field 'rcvTextEffect'"), R.id.rcv_text_effect, "field 'rcvTextEffect'", RecyclerView.class);
    }
}
