/*
 * Shows one text-option tab as a row with an icon, a name, a new label and a nested horizontal
 * list, filled by the tab type of its FontTextNew with alignment options, fonts or color swatches.
 * bindViewHolder rebuilds holder.itemList, the list the nested FlexibleAdapter was created with,
 * and passes it to updateDataSet. A click in the nested list reaches the holder's onItemClick.
 * That method updates the color selection, then forwards the clicked item and tab type through
 * tabClickListener.
 */
package com.telvofen.editorphoto.swarkitaba.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.FontTextNew;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;

import com.app.common.utils.DisplayUtils;

import app.photo.textoptions.FontItemListener;
import app.photo.textoptions.TextDataProvider;
import app.ui.adapter.TemplateGroupItem;
import app.ui.recycler.GridSpacingDecoration;
import app.ui.template.ColorPalette;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TextFontItem extends TemplateGroupItem {
    /**
     * The tab this row shows; while it is null, binding leaves the holder exactly as it was.
     */
    public FontTextNew fontItem;
    /**
     * Read only on click; when it is null, a nested click updates the selection and goes no
     * further.
     */
    public TabClickListener tabClickListener;

    public interface TabClickListener {
    }

    public TextFontItem(String id) {
        super(id);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        ViewHolder holder = (ViewHolder) viewHolder;
        FontTextNew fontTextNew = this.fontItem;
        if (fontTextNew != null) {
            // The holder keeps the tab so that onItemClick can report its tab type.
            holder.fontItem = fontTextNew;
            // A recycled holder starts its nested list again, whatever tab it showed before.
            holder.itemList.clear();
            holder.ivIcon.setImageResource(fontTextNew.getImage());
            holder.tvOptionName.setText(fontTextNew.getName());
            holder.tvNew.setVisibility(fontTextNew.isNew() ? View.VISIBLE : View.GONE);
            int tabType = fontTextNew.getTabType();
            if (tabType != 5) {
                if (tabType != 17) {
                    // Color tabs
                    if (tabType == 19 || tabType == 7 || tabType == 8 || tabType == 9) {
                        int spacing = DisplayUtils.dpToPx(5.0f, holder.itemView.getContext().getResources());
                        // Added once per holder, so a rebind does not widen the gaps.
                        if (holder.rcvTextEffect.getItemDecorationCount() == 0) {
                            holder.rcvTextEffect.addItemDecoration(new GridSpacingDecoration(spacing, 0, spacing, 0));
                        }
                        // These tabs also offer a transparent color
                        if (fontTextNew.getTabType() == 8 || fontTextNew.getTabType() == 9 || fontTextNew.getTabType() == 19) {
                            // For tab 8, with a palette of N colors, the list becomes N + 1
                            // entries with ids "default" and "0" up to N - 1. The ids stay
                            // distinct, which onItemClick relies on to pick one entry.
                            ColorDefaultItem colorDefaultItem = new ColorDefaultItem("default");
                            colorDefaultItem.sizeDivisor = 5;
                            colorDefaultItem.color = "#00FFFFFF";
                            holder.itemList.add(colorDefaultItem);
                        }
                        for (int i = 0; i < ColorPalette.colors.length; i++) {
                            ColorDefaultItem colorItem = new ColorDefaultItem(String.valueOf(i));
                            colorItem.color = ColorPalette.colors[i];
                            colorItem.sizeDivisor = 5;
                            holder.itemList.add(colorItem);
                        }
                        // Publishes the rebuilt list so the nested RecyclerView redraws with the
                        // new items.
                        holder.adapter.updateDataSet(holder.itemList);
                        return;
                    }
                    // Reached for any tab type outside 19, 7, 8 and 9: itemList stays empty and
                    // updateDataSet is not called.
                    return;
                }
                // Font tab
                for (int i = 0; i < TextDataProvider.getFontList().size(); i++) {
                    // Each font becomes a FontTextItem whose id is its index in
                    // TextDataProvider.getFontList.
                    FontTextItem fontTextItem = new FontTextItem(String.valueOf(i));
                    fontTextItem.fontText = TextDataProvider.getFontList().get(i);
                    fontTextItem.sizeDivisor = 5;
                    holder.itemList.add(fontTextItem);
                }
                holder.adapter.updateDataSet(holder.itemList);
                return;
            }
            // Tab 5: all options in a single row grid
            holder.rcvTextEffect.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), TextDataProvider.alignIcons.length, GridLayoutManager.VERTICAL, false));
            // The grid above has one span per icon and is vertical, so all options
            // share one row. An empty alignIcons throws. alignTitles needs as many entries as
            // alignIcons.
            for (int i = 0; i < TextDataProvider.alignIcons.length; i++) {
                // Each alignment option is an OptionTabsItem whose id is its index, and its own
                // bind always hides the new label.
                OptionTabsItem optionTabsItem = new OptionTabsItem(String.valueOf(i));
                optionTabsItem.iconResId = TextDataProvider.alignIcons[i];
                optionTabsItem.optionName = TextDataProvider.alignTitles[i];
                holder.itemList.add(optionTabsItem);
            }
            holder.adapter.updateDataSet(holder.itemList);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter flexibleAdapter) {
        return new ViewHolder(view, flexibleAdapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_text_font_new;
    }

    /**
     * Also serves as the click listener of its own nested adapter, so clicks on nested items reach
     * onItemClick with the nested position.
     */
    public class ViewHolder extends FlexibleViewHolder implements FlexibleAdapter.OnItemClickListener {
        public FlexibleAdapter adapter;
        public FontTextNew fontItem;
        @BindView(R.id.iv_icon)
        public ImageView ivIcon;
        /**
         * Backing list of the nested adapter. bindViewHolder clears and refills it, and
         * onItemClick reads from it by position, so it must stay in step with what was last passed
         * to updateDataSet.
         */
        public List<TemplateGroupItem> itemList;
        @BindView(R.id.rcv_text_effect)
        public RecyclerView rcvTextEffect;
        @BindView(R.id.tv_new)
        public TextView tvNew;
        @BindView(R.id.tv_option_name)
        public TextView tvOptionName;

        public ViewHolder(View itemView, FlexibleAdapter flexibleAdapter) {
            super(itemView, flexibleAdapter);
            // itemList must exist before the adapter below is built from it.
            this.itemList = new ArrayList();
            ButterKnife.bind(this, itemView);
            // Runs after ButterKnife.bind because rcvTextEffect is null until then; horizontal
            // linear is the nested list's starting layout.
            this.rcvTextEffect.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Passing this registers the holder as the adapter's OnItemClickListener.
            this.adapter = new FlexibleAdapter(this.itemList, this);
            this.rcvTextEffect.setAdapter(this.adapter);
        }

        @Override
        public boolean onItemClick(View view, int position) {
            // The selection is matched on the clicked item's templateId.
            TemplateGroupItem templateGroupItem = (TemplateGroupItem) this.adapter.getItem(position);
            // Mark only the clicked color as selected
            for (TemplateGroupItem item : this.itemList) {
                if (item instanceof ColorDefaultItem) {
                    if (templateGroupItem.templateId.equals(item.templateId)) {
                        ((ColorDefaultItem) item).selected = true;
                    } else {
                        ((ColorDefaultItem) item).selected = false;
                    }
                }
            }
            // Passes the list again so the changed selected flags are shown.
            this.adapter.updateDataSet(this.itemList);
            TabClickListener tabClickListener = TextFontItem.this.tabClickListener;
            if (tabClickListener == null) {
                return false;
            }
            // Looks up the item in itemList by the same position the adapter reported.
            TemplateGroupItem clickedItem = this.itemList.get(position);
            int tabType = this.fontItem.getTabType();
            // The listener must be a FontItemListener.
            OptionTabsBase.OptionTabsListener optionTabsListener = ((FontItemListener) tabClickListener).owner.listener;
            if (optionTabsListener == null) {
                return false;
            }
            // The tab type lets the receiver tell which tab the clicked item came from.
            optionTabsListener.onItemClicked(view, position, clickedItem, tabType);
            // Every path returns false, so FlexibleAdapter does not toggle the clicked view's
            // activated state.
            return false;
        }
    }
}
