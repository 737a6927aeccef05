/*
 * Fills an option tab with a one-column vertical list holding one TextFontItem per entry from
 * TextDataProvider.getTabItems, each wired to a FontItemListener that points back to this tab.
 * Taps on the list are ignored: onItemClick returns false without calling the base class.
 */
package app.photo.textoptions;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telvofen.editorphoto.swarkitaba.adapter.TextFontItem;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;

public class FontOptionsTab extends OptionTabsBase {

    public FontOptionsTab(Context context, OptionTabsListener listener, boolean isNeedTabMore, int tabsType) {
        super(context, listener, isNeedTabMore, tabsType);
    }

    @Override
    public void setupOptions() {
        super.setupOptions();
        // One span, vertical orientation, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        rcvOptionsEffect.setLayoutManager(layoutManager);

        // getTabItems builds a fresh list of the same six entries on each call, so size and get
        // agree on order; each row's id is its index as a string.
        for (int i = 0; i < TextDataProvider.getTabItems().size(); i++) {
            TextFontItem textFontItem = new TextFontItem(String.valueOf(i));
            textFontItem.fontItem = TextDataProvider.getTabItems().get(i);
            textFontItem.tabClickListener = new FontItemListener(this);
            options.add(textFontItem);
        }
        adapter.updateDataSet(options);
    }
    @Override
    public boolean onItemClick(View view, int position) {
        return false;
    }
}
