/*
 * Describes one option in a FlexibleAdapter list as an icon and a name. setIconId and setName
 * store the values, and bindViewHolder writes them into a holder that createViewHolder builds from
 * the option_tabs_item layout. TextFontItem builds these items for its alignment tab and sets the
 * fields directly.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvofen.editorphoto.swarkitaba.R;

import app.ui.adapter.TemplateGroupItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class OptionTabsItem extends TemplateGroupItem {
    public int iconResId;
    public String optionName;

    public OptionTabsItem(String id) {
        super(id);
    }

    public void setIconId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setName(String optionName) {
        this.optionName = optionName;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, RecyclerView.ViewHolder holder, int position, List list) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // iconResId is a drawable resource id and optionName is shown as given. Both are read only
        // at bind time, so later setter calls appear only after the row is bound again.
        viewHolder.ivIcon.setImageResource(this.iconResId);
        viewHolder.tvOptionName.setText(this.optionName);
        // Set on every bind so a reused holder cannot keep the label visible.
        viewHolder.tvNew.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter flexibleAdapter) {
        return new ViewHolder(view, flexibleAdapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.option_tabs_item;
    }

    public class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        @BindView(R.id.tv_new)
        public TextView tvNew;
        @BindView(R.id.tv_option_name)
        public TextView tvOptionName;

        public ViewHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            // Binding runs in the constructor so that ivIcon, tvOptionName and tvNew exist before
            // the first bindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
