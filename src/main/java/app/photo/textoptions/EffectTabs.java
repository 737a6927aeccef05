/*
 * Builds the effect picker as three groups, A, B and C, shown in a horizontal list. Each group
 * holds a Default entry followed by one entry per asset path that TextDataProvider returns for
 * that group letter. Every entry's thumbnail is the bitmap field as it stands when setupOptions
 * runs, so setBitmap must come first for thumbnails to appear. Clicks on entries go to the
 * listener together with this tab's tabsType.
 */
package app.photo.textoptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.TemplateGroupItem;
import com.telvofen.editorphoto.swarkitaba.adapter.EffectItem;
import com.telvofen.editorphoto.swarkitaba.adapter.EffectParentItem;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;

import java.util.ArrayList;

public class EffectTabs extends OptionTabsBase {

    /**
     * Shared preview image: each EffectItem built in setupOptions receives this same reference as
     * its thumbnail, and it stays null until setBitmap is called.
     */
    public Bitmap bitmap;

    public EffectTabs(Context context, OptionTabsListener optionTabsListener, boolean showMore, int tabsType) {
        super(context, optionTabsListener, showMore, tabsType);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only EffectItem children react to clicks, so group headers are ignored. The item must be
        // a TemplateGroupItem, or the cast throws ClassCastException.
        if (adapter.getItem(position) instanceof EffectItem && listener != null) {
            listener.onItemClicked(view, position, (TemplateGroupItem) adapter.getItem(position), tabsType);
        }
        // Returns false for every position, whether or not the listener was called.
        return false;
    }

    @Override
    public void setupOptions() {
        super.setupOptions();
        // Clearing first means a repeated call rebuilds the three groups instead of appending a
        // second copy of them.
        options.clear();

        // --- Group A ---
        ArrayList<String> pathsA = (ArrayList<String>) TextDataProvider.getFilterPaths("A");
        EffectParentItem groupA = new EffectParentItem("A");
        groupA.setGroupName("A");
        // The Default entry has no asset path and always comes first in its group.
        EffectItem effectDefaultA = new EffectItem("ADefault");
        effectDefaultA.setEffectName("Default");
        effectDefaultA.setThumbnail(getBitmap());
        groupA.addChild(effectDefaultA);
        for (int i = 0; i < pathsA.size(); i++) {
            // Ids are zero-based but display names are one-based: with two paths the children are
            // ADefault/Default, A0/A1 and A1/A2, so id A1 and name A1 belong to different entries.
            String id = "A" + i;
            EffectItem effect = new EffectItem(id);
            effect.setEffectName("A" + (i + 1));
            effect.setThumbnail(getBitmap());
            effect.setAssetPath(pathsA.get(i));
            groupA.addChild(effect);
        }

        // --- Group B ---
        ArrayList<String> pathsB = (ArrayList<String>) TextDataProvider.getFilterPaths("B");
        EffectParentItem groupB = new EffectParentItem("B");
        groupB.setGroupName("B");
        EffectItem effectDefaultB = new EffectItem("BDefault");
        effectDefaultB.setEffectName("Default");
        effectDefaultB.setThumbnail(getBitmap());
        groupB.addChild(effectDefaultB);
        for (int i = 0; i < pathsB.size(); i++) {
            String id = "B" + i;
            EffectItem effect = new EffectItem(id);
            effect.setEffectName("B" + (i + 1));
            effect.setThumbnail(getBitmap());
            effect.setAssetPath(pathsB.get(i));
            groupB.addChild(effect);
        }

        // --- Group C ---
        ArrayList<String> pathsC = (ArrayList<String>) TextDataProvider.getFilterPaths("C");
        EffectParentItem groupC = new EffectParentItem("C");
        groupC.setGroupName("C");
        EffectItem effectDefaultC = new EffectItem("CDefault");
        effectDefaultC.setEffectName("Default");
        effectDefaultC.setThumbnail(getBitmap());
        groupC.addChild(effectDefaultC);
        for (int i = 0; i < pathsC.size(); i++) {
            String id = "C" + i;
            EffectItem effect = new EffectItem(id);
            effect.setEffectName("C" + (i + 1));
            effect.setThumbnail(getBitmap());
            effect.setAssetPath(pathsC.get(i));
            groupC.addChild(effect);
        }

        // The order of these adds sets the display order: A, then B, then C.
        options.add(groupA);
        options.add(groupB);
        options.add(groupC);

        RecyclerView.LayoutManager layoutManagerEffect = new LinearLayoutManager(
                this.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );
        rcvOptionsEffect.setLayoutManager(layoutManagerEffect);
        // The adapter gets the rebuilt list only after the layout manager is in place.
        adapter.updateDataSet(options);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
