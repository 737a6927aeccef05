package app.photo.textoptions;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvofen.editorphoto.swarkitaba.adapter.FontTextItem;
import com.telvofen.editorphoto.swarkitaba.models.FontText;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;

public class FontTabs extends OptionTabsBase {

    public FontTabs(Context context, OptionTabsListener optionTabsListener, boolean isTablet, int tabsType) {
        super(context, optionTabsListener, isTablet, tabsType);
    }

    @Override
    public void setupOptions() {
        super.setupOptions();
        RecyclerView.LayoutManager layoutManagerEffect = new GridLayoutManager(
                this.getContext(), 5,
                GridLayoutManager.VERTICAL,
                false
        );
        rcvOptionsEffect.setLayoutManager(layoutManagerEffect);

        // Each item's id is its index in the font list, as a string.
        for (int i = 0; i < TextDataProvider.getFontList().size(); i++) {
            FontTextItem fontTextStyle = new FontTextItem(String.valueOf(i));
            // Every entry in the font list must be a FontText, or this cast throws.
            fontTextStyle.setFontText((FontText) TextDataProvider.getFontList().get(i));
            // Must stay equal to the 5 columns given to the grid above.
            fontTextStyle.setSpanCount(5);
            options.add(fontTextStyle);
        }
        adapter.updateDataSet(options);
    }
}
