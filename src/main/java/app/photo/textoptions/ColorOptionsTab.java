/*
 * Shows the palette as a five-column grid of color swatches and tracks which one is selected.
 * setupOptions must run first: it installs the layout, spacing and adapter, fills the shared
 * options list and wires the more button. Taps mark swatches by template id in onItemClick, while
 * selectColor marks them by ARGB value; both then push the whole options list back into the
 * adapter.
 */
package app.photo.textoptions;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.telvofen.editorphoto.swarkitaba.adapter.ColorDefaultItem;
import com.telvofen.editorphoto.swarkitaba.adapter.ColorTemplateItem;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;

import app.ui.adapter.TemplateGroupItem;
import app.ui.recycler.GridSpacingDecoration;
import app.ui.template.ColorPalette;
import com.app.common.utils.DisplayUtils;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

public class ColorOptionsTab extends OptionTabsBase {

    public ColorOptionsTab(Context context, OptionTabsListener listener, boolean isNeedTabMore, int tabsType) {
        super(context, listener, isNeedTabMore, tabsType);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only the tapped item's templateId is used; every ColorTemplateItem in options is set
        // true on a match and false otherwise, so an earlier selection is cleared.
        TemplateGroupItem item = (TemplateGroupItem) adapter.getItem(position);
        for (TemplateGroupItem templateGroupItem : options) {
            if (templateGroupItem instanceof ColorTemplateItem) {
                if (item.templateId.equals(templateGroupItem.templateId)) {
                    ((ColorTemplateItem) templateGroupItem).selected = true;
                } else {
                    ((ColorTemplateItem) templateGroupItem).selected = false;
                }
            }
        }
        adapter.updateDataSet(options);
        super.onItemClick(view, position);
        return false;
    }

    @Override
    public void setupOptions() {
        super.setupOptions();
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 5);
        rcvOptionsEffect.setLayoutManager(layoutManager);
        int spacing = DisplayUtils.dpToPx(1f, getResources());
        rcvOptionsEffect.addItemDecoration(new GridSpacingDecoration(spacing, 0, spacing, 0));
        rcvOptionsEffect.setAdapter(adapter);
        // Shadow and neon colors start with a transparent "default" entry
        if (tabsType == 8 || tabsType == 9) {
            ColorDefaultItem colorDefaultItem = new ColorDefaultItem("default");
            colorDefaultItem.sizeDivisor = 5;
            colorDefaultItem.color = "#00FFFFFF";
            options.add(colorDefaultItem);
        }

        // Each swatch's id is its palette index as a string, so the third color gets "2", the
        // value onItemClick compares.
        for (int i = 0; i < ColorPalette.colors.length; i++) {
            ColorTemplateItem colorItem = new ColorTemplateItem(String.valueOf(i));
            colorItem.color = ColorPalette.colors[i];
            colorItem.sizeDivisor = 5;
            options.add(colorItem);
        }
        // Items are appended to options, so calling setupOptions twice would list every color
        // twice.
        adapter.updateDataSet(options);
        ivMore.setOnClickListener(new ColorMoreClickListener(this));
    }

    public void selectColor(int color) {
        for (TemplateGroupItem templateGroupItem : options) {
            if (templateGroupItem instanceof ColorTemplateItem) {
                // Each swatch's hex string is parsed and must equal color exactly, alpha included:
                // 0xFFFF0000 matches "#FF0000", since a six-digit string parses with alpha FF, but
                // an unparsable string throws IllegalArgumentException.
                if (color == Color.parseColor(((ColorTemplateItem) templateGroupItem).color)) {
                    ((ColorTemplateItem) templateGroupItem).selected = true;
                } else {
                    ((ColorTemplateItem) templateGroupItem).selected = false;
                }
            }
        }
        adapter.updateDataSet(options);
    }
}
