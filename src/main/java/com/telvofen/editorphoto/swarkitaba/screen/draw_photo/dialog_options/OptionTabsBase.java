/*
 * Base view for a strip of option tabs. The constructor inflates draw_option_tabs into itself,
 * binds its views, stores the listener, the more-button flag and the tab type, then posts
 * setupOptions. setupOptions builds the adapter from the options list, so options should hold its
 * items before that posted call runs. A tap on an item goes to the listener with the matching
 * TemplateGroupItem and tabsType.
 */
package com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvofen.editorphoto.swarkitaba.R;

import app.ui.adapter.TemplateGroupItem;
import app.photo.textoptions.TabsClickListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionTabsBase
    extends LinearLayout
    implements FlexibleAdapter.OnItemClickListener {

    public OptionTabsBase.OptionTabsListener listener;

    public boolean showMore;

    public List<TemplateGroupItem> options = new ArrayList<>();

    public FlexibleAdapter adapter;

    public int tabsType;

    @BindView(R.id.rcv_options_effect)
    public RecyclerView rcvOptionsEffect;

    @BindView(R.id.iv_more)
    public ImageView ivMore;

    public OptionTabsBase(Context context,
                          OptionTabsBase.OptionTabsListener listener,
                          boolean showMore,
                          int tabsType) {
        super(context);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.draw_option_tabs, this));
        this.showMore = showMore;
        this.listener = listener;
        this.tabsType = tabsType;
        // Posting defers setupOptions to a later UI-thread pass, after this constructor and any
        // subclass constructor have returned.
        post(this::setupOptions);
    }

    @Override
    public boolean onItemClick(View view, int i) {
        if (listener != null) {
            listener.onItemClicked(view, i, options.get(i),tabsType);
        }
        return false;
    }

    public void setupOptions() {
        adapter = new FlexibleAdapter(options, this);
        rcvOptionsEffect.setAdapter(adapter);
        // The more button shows only when showMore was passed as true; GONE also removes it from
        // the layout.
        ivMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
        ivMore.setOnClickListener(new TabsClickListener(this));
    }

    public int getTabsType() {
        return tabsType;
    }

    public void setTabsType(int tabsType) {
        this.tabsType = tabsType;
    }

    /**
     * The callback gets the tapped view, its position, the item at that position in options, and
     * the strip's tabsType.
     */
    public interface OptionTabsListener {
        void onItemClicked(View view, int position, TemplateGroupItem item, int type);
    }
}
