/*
 * Builds the sticker grid for one options tab. setupOptions picks two sticker lists of equal
 * length according to the tab type given at construction, then turns each index into a
 * SubStickerItem cell. Data flows from hard-coded drawable lists, or from TextDataProvider for
 * type 10, into stickers and previewStickers, then into the inherited options list, and finally
 * into the inherited adapter. The two lists are matched purely by position, so entry i of each
 * list feeds the same cell. setupOptions relies on the inherited tabsType, rcvOptionsEffect,
 * options and adapter, none of which are declared here.
 */
package app.photo.textoptions;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.adapter.SubStickerItem;
import com.telvofen.editorphoto.swarkitaba.models.StickerItem;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of OptionTabsBase that overrides only setupOptions. The tab type, the recycler view,
 * the options list and the adapter all come from the base class.
 */
public class StickerTab extends OptionTabsBase {
    /**
     * Entries passed to each cell through setSticker. setupOptions replaces the list object rather
     * than adding to it. The list must hold at least as many entries as previewStickers, because
     * the build loop reads it at every index of that list, and reading past its end throws
     * IndexOutOfBoundsException.
     */
    public List<StickerItem> stickers = new ArrayList<>();
    /**
     * Entries passed to each cell through setStickerData, and its size alone decides how many
     * cells are built. It starts empty, and a tab type outside 10 to 13 never replaces it, so a
     * first call with such a type builds no sticker cells.
     */
    public List<StickerItem> previewStickers = new ArrayList<>();


    /**
     * Passes all four arguments straight to the base constructor and keeps none of them here.
     * setupOptions later reads tabsType back from the base class to choose the sticker set.
     */
    public StickerTab(Context context, OptionTabsListener optionTabsListener, boolean showMore, int tabsType) {
        super(context, optionTabsListener, showMore, tabsType);
    }

    @Override
    public void setupOptions() {
        // Runs before the switch, so any work the base class does in setupOptions happens before
        // the sticker cells are appended.
        super.setupOptions();
        // There is no default branch. A type other than 10, 11, 12 or 13 leaves both lists as they
        // were, and the layout, loop and adapter update below still run with them.
        switch (tabsType) {
            case 10:
                // Type 10 takes both lists from TextDataProvider through two separate calls. The
                // build loop therefore relies on the first call returning at least as many entries
                // as the second.
                stickers = TextDataProvider.getStickerList();
                previewStickers = TextDataProvider.getStickerList();
                break;
            case 11:
                // Double-brace initialisation creates an anonymous ArrayList subclass whose
                // instance initialiser runs each add in order, so list position follows source
                // order. Type 11 holds 45 entries: 24 numbered ones at indices 0 to 23 and 21
                // l-series ones from index 24.
                stickers = new ArrayList<StickerItem>(){{
                    add(new StickerItem(R.drawable.st_o_l_001));
                    add(new StickerItem(R.drawable.st_o_l_002));
                    add(new StickerItem(R.drawable.st_o_l_003));
                    add(new StickerItem(R.drawable.st_o_l_004));
                    add(new StickerItem(R.drawable.st_o_l_005));
                    add(new StickerItem(R.drawable.st_o_l_006));
                    add(new StickerItem(R.drawable.st_o_l_007));
                    add(new StickerItem(R.drawable.st_o_l_008));
                    add(new StickerItem(R.drawable.st_o_l_009));
                    add(new StickerItem(R.drawable.st_o_l_010));
                    add(new StickerItem(R.drawable.st_o_l_011));
                    add(new StickerItem(R.drawable.st_o_l_012));
                    add(new StickerItem(R.drawable.st_o_l_013));
                    add(new StickerItem(R.drawable.st_o_l_014));
                    add(new StickerItem(R.drawable.st_o_l_015));
                    add(new StickerItem(R.drawable.st_o_l_016));
                    add(new StickerItem(R.drawable.st_o_l_017));
                    add(new StickerItem(R.drawable.st_o_l_018));
                    add(new StickerItem(R.drawable.st_o_l_019));
                    add(new StickerItem(R.drawable.st_o_l_020));
                    add(new StickerItem(R.drawable.st_o_l_021));
                    add(new StickerItem(R.drawable.st_o_l_022));
                    add(new StickerItem(R.drawable.st_o_l_023));
                    add(new StickerItem(R.drawable.st_o_l_024));
                    // Index 24 starts the l-series. Its order matches the preview_l-series in
                    // previewStickers, so l1 pairs with preview_l1, and so on through l22 at index
                    // 44.
                    add(new StickerItem(R.drawable.l1));
                    add(new StickerItem(R.drawable.l2));
                    add(new StickerItem(R.drawable.l3));
                    add(new StickerItem(R.drawable.l4));
                    add(new StickerItem(R.drawable.l5));
                    add(new StickerItem(R.drawable.l6));
                    add(new StickerItem(R.drawable.l7));
                    add(new StickerItem(R.drawable.l8));
                    add(new StickerItem(R.drawable.l9));
                    add(new StickerItem(R.drawable.l10));
                    add(new StickerItem(R.drawable.l11));
                    add(new StickerItem(R.drawable.l12));
                    add(new StickerItem(R.drawable.l13));
                    add(new StickerItem(R.drawable.l14));
                    add(new StickerItem(R.drawable.l16));
                    add(new StickerItem(R.drawable.l17));
                    add(new StickerItem(R.drawable.l18));
                    add(new StickerItem(R.drawable.l19));
                    add(new StickerItem(R.drawable.l20));
                    add(new StickerItem(R.drawable.l21));
                    add(new StickerItem(R.drawable.l22));

                }};
                // Same length as stickers for type 11, 45 entries. Indices 0 to 23 repeat the
                // exact numbered resources used in stickers, so those cells get the same drawable
                // in both roles.
                previewStickers = new ArrayList<StickerItem>(){{
                    add(new StickerItem(R.drawable.st_o_l_001));
                    add(new StickerItem(R.drawable.st_o_l_002));
                    add(new StickerItem(R.drawable.st_o_l_003));
                    add(new StickerItem(R.drawable.st_o_l_004));
                    add(new StickerItem(R.drawable.st_o_l_005));
                    add(new StickerItem(R.drawable.st_o_l_006));
                    add(new StickerItem(R.drawable.st_o_l_007));
                    add(new StickerItem(R.drawable.st_o_l_008));
                    add(new StickerItem(R.drawable.st_o_l_009));
                    add(new StickerItem(R.drawable.st_o_l_010));
                    add(new StickerItem(R.drawable.st_o_l_011));
                    add(new StickerItem(R.drawable.st_o_l_012));
                    add(new StickerItem(R.drawable.st_o_l_013));
                    add(new StickerItem(R.drawable.st_o_l_014));
                    add(new StickerItem(R.drawable.st_o_l_015));
                    add(new StickerItem(R.drawable.st_o_l_016));
                    add(new StickerItem(R.drawable.st_o_l_017));
                    add(new StickerItem(R.drawable.st_o_l_018));
                    add(new StickerItem(R.drawable.st_o_l_019));
                    add(new StickerItem(R.drawable.st_o_l_020));
                    add(new StickerItem(R.drawable.st_o_l_021));
                    add(new StickerItem(R.drawable.st_o_l_022));
                    add(new StickerItem(R.drawable.st_o_l_023));
                    add(new StickerItem(R.drawable.st_o_l_024));
                    // From index 24 the preview_l resources line up with the l resources in
                    // stickers; for example, index 30 is preview_l7 here and l7 there.
                    add(new StickerItem(R.drawable.preview_l1));
                    add(new StickerItem(R.drawable.preview_l2));
                    add(new StickerItem(R.drawable.preview_l3));
                    add(new StickerItem(R.drawable.preview_l4));
                    add(new StickerItem(R.drawable.preview_l5));
                    add(new StickerItem(R.drawable.preview_l6));
                    add(new StickerItem(R.drawable.preview_l7));
                    add(new StickerItem(R.drawable.preview_l8));
                    add(new StickerItem(R.drawable.preview_l9));
                    add(new StickerItem(R.drawable.preview_l10));
                    add(new StickerItem(R.drawable.preview_l11));
                    add(new StickerItem(R.drawable.preview_l12));
                    add(new StickerItem(R.drawable.preview_l13));
                    add(new StickerItem(R.drawable.preview_l14));
                    add(new StickerItem(R.drawable.preview_l16));
                    add(new StickerItem(R.drawable.preview_l17));
                    add(new StickerItem(R.drawable.preview_l18));
                    add(new StickerItem(R.drawable.preview_l19));
                    add(new StickerItem(R.drawable.preview_l20));
                    add(new StickerItem(R.drawable.preview_l21));
                    add(new StickerItem(R.drawable.preview_l22));

                }};
                break;
            case 12:
                // Type 12 holds 36 entries: 26 numbered typography resources at indices 0 to 25,
                // followed by ten preview_t ones.
                stickers = new ArrayList<StickerItem>(){{
                    add(new StickerItem(R.drawable.st_typo_l_001));
                    add(new StickerItem(R.drawable.st_typo_l_002));
                    add(new StickerItem(R.drawable.st_typo_l_003));
                    add(new StickerItem(R.drawable.st_typo_l_004));
                    add(new StickerItem(R.drawable.st_typo_l_005));
                    // The numbering goes from 005 to 008 here, and previewStickers does the same,
                    // so the indices stay aligned; index 5 holds 008 in both lists.
                    add(new StickerItem(R.drawable.st_typo_l_008));
                    add(new StickerItem(R.drawable.st_typo_l_009));
                    add(new StickerItem(R.drawable.st_typo_l_010));
                    add(new StickerItem(R.drawable.st_typo_l_011));
                    add(new StickerItem(R.drawable.st_typo_l_012));
                    add(new StickerItem(R.drawable.st_typo_l_013));
                    add(new StickerItem(R.drawable.st_typo_l_014));
                    add(new StickerItem(R.drawable.st_typo_l_015));
                    add(new StickerItem(R.drawable.st_typo_l_016));
                    add(new StickerItem(R.drawable.st_typo_l_017));
                    add(new StickerItem(R.drawable.st_typo_l_018));
                    add(new StickerItem(R.drawable.st_typo_l_019));
                    add(new StickerItem(R.drawable.st_typo_l_020));
                    add(new StickerItem(R.drawable.st_typo_l_021));
                    add(new StickerItem(R.drawable.st_typo_l_022));
                    add(new StickerItem(R.drawable.st_typo_l_023));
                    add(new StickerItem(R.drawable.st_typo_l_024));
                    add(new StickerItem(R.drawable.st_typo_l_025));
                    add(new StickerItem(R.drawable.st_typo_l_026));
                    add(new StickerItem(R.drawable.st_typo_l_027));
                    add(new StickerItem(R.drawable.st_typo_l_028));

                    // Indices 26 to 35. In this type the preview_t resources sit in stickers and
                    // reach the cell through setSticker, while the plain t resources sit in
                    // previewStickers, the opposite placement from type 11.
                    add(new StickerItem(R.drawable.preview_t1));
                    add(new StickerItem(R.drawable.preview_t2));
                    add(new StickerItem(R.drawable.preview_t3));
                    add(new StickerItem(R.drawable.preview_t4));
                    add(new StickerItem(R.drawable.preview_t5));
                    add(new StickerItem(R.drawable.preview_t6));
                    add(new StickerItem(R.drawable.preview_t7));
                    add(new StickerItem(R.drawable.preview_t8));
                    add(new StickerItem(R.drawable.preview_t9));
                    add(new StickerItem(R.drawable.preview_t10));
                }};
                // Also 36 entries, matching stickers index for index over the numbered part at 0
                // to 25.
                previewStickers = new ArrayList<StickerItem>(){{
                    add(new StickerItem(R.drawable.st_typo_l_001));
                    add(new StickerItem(R.drawable.st_typo_l_002));
                    add(new StickerItem(R.drawable.st_typo_l_003));
                    add(new StickerItem(R.drawable.st_typo_l_004));
                    add(new StickerItem(R.drawable.st_typo_l_005));
                    add(new StickerItem(R.drawable.st_typo_l_008));
                    add(new StickerItem(R.drawable.st_typo_l_009));
                    add(new StickerItem(R.drawable.st_typo_l_010));
                    add(new StickerItem(R.drawable.st_typo_l_011));
                    add(new StickerItem(R.drawable.st_typo_l_012));
                    add(new StickerItem(R.drawable.st_typo_l_013));
                    add(new StickerItem(R.drawable.st_typo_l_014));
                    add(new StickerItem(R.drawable.st_typo_l_015));
                    add(new StickerItem(R.drawable.st_typo_l_016));
                    add(new StickerItem(R.drawable.st_typo_l_017));
                    add(new StickerItem(R.drawable.st_typo_l_018));
                    add(new StickerItem(R.drawable.st_typo_l_019));
                    add(new StickerItem(R.drawable.st_typo_l_020));
                    add(new StickerItem(R.drawable.st_typo_l_021));
                    add(new StickerItem(R.drawable.st_typo_l_022));
                    add(new StickerItem(R.drawable.st_typo_l_023));
                    add(new StickerItem(R.drawable.st_typo_l_024));
                    add(new StickerItem(R.drawable.st_typo_l_025));
                    add(new StickerItem(R.drawable.st_typo_l_026));
                    add(new StickerItem(R.drawable.st_typo_l_027));
                    add(new StickerItem(R.drawable.st_typo_l_028));


                    // Index 26 is t1 here and preview_t1 in stickers, continuing through index 35,
                    // which holds t10 and preview_t10.
                    add(new StickerItem(R.drawable.t1));
                    add(new StickerItem(R.drawable.t2));
                    add(new StickerItem(R.drawable.t3));
                    add(new StickerItem(R.drawable.t4));
                    add(new StickerItem(R.drawable.t5));
                    add(new StickerItem(R.drawable.t6));
                    add(new StickerItem(R.drawable.t7));
                    add(new StickerItem(R.drawable.t8));
                    add(new StickerItem(R.drawable.t9));
                    add(new StickerItem(R.drawable.t10));

                }};
                break;
            case 13:
                // Type 13 holds 41 entries: 24 numbered ones at indices 0 to 23 and 17 preview_b
                // ones at 24 to 40. As in type 12, the preview resources go to the cell through
                // setSticker.
                stickers = new ArrayList<StickerItem>(){{
                    add(new StickerItem(R.drawable.st_b_l_001));
                    add(new StickerItem(R.drawable.st_b_l_002));
                    add(new StickerItem(R.drawable.st_b_l_003));
                    add(new StickerItem(R.drawable.st_b_l_004));
                    add(new StickerItem(R.drawable.st_b_l_005));
                    add(new StickerItem(R.drawable.st_b_l_006));
                    add(new StickerItem(R.drawable.st_b_l_007));
                    add(new StickerItem(R.drawable.st_b_l_008));
                    add(new StickerItem(R.drawable.st_b_l_009));
                    add(new StickerItem(R.drawable.st_b_l_010));
                    add(new StickerItem(R.drawable.st_b_l_011));
                    add(new StickerItem(R.drawable.st_b_l_012));
                    add(new StickerItem(R.drawable.st_b_l_013));
                    add(new StickerItem(R.drawable.st_b_l_014));
                    add(new StickerItem(R.drawable.st_b_l_015));
                    add(new StickerItem(R.drawable.st_b_l_016));
                    add(new StickerItem(R.drawable.st_b_l_017));
                    add(new StickerItem(R.drawable.st_b_l_018));
                    add(new StickerItem(R.drawable.st_b_l_019));
                    add(new StickerItem(R.drawable.st_b_l_020));
                    add(new StickerItem(R.drawable.st_b_l_021));
                    add(new StickerItem(R.drawable.st_b_l_022));
                    add(new StickerItem(R.drawable.st_b_l_023));
                    add(new StickerItem(R.drawable.st_b_l_024));

                    add(new StickerItem(R.drawable.preview_b1));
                    add(new StickerItem(R.drawable.preview_b2));
                    add(new StickerItem(R.drawable.preview_b3));
                    add(new StickerItem(R.drawable.preview_b4));
                    add(new StickerItem(R.drawable.preview_b5));
                    add(new StickerItem(R.drawable.preview_b6));
                    add(new StickerItem(R.drawable.preview_b7));
                    add(new StickerItem(R.drawable.preview_b8));
                    add(new StickerItem(R.drawable.preview_b9));
                    add(new StickerItem(R.drawable.preview_b10));
                    add(new StickerItem(R.drawable.preview_b11));
                    add(new StickerItem(R.drawable.preview_b12));
                    add(new StickerItem(R.drawable.preview_b13));
                    add(new StickerItem(R.drawable.preview_b14));
                    add(new StickerItem(R.drawable.preview_b15));
                    add(new StickerItem(R.drawable.preview_b16));
                    add(new StickerItem(R.drawable.preview_b17));
                }};
                // 41 entries, the same count as stickers. From index 24 the b resources pair with
                // preview_b at the same index, ending with b17 and preview_b17 at index 40.
                previewStickers = new ArrayList<StickerItem>(){{
                    add(new StickerItem(R.drawable.st_b_l_001));
                    add(new StickerItem(R.drawable.st_b_l_002));
                    add(new StickerItem(R.drawable.st_b_l_003));
                    add(new StickerItem(R.drawable.st_b_l_004));
                    add(new StickerItem(R.drawable.st_b_l_005));
                    add(new StickerItem(R.drawable.st_b_l_006));
                    add(new StickerItem(R.drawable.st_b_l_007));
                    add(new StickerItem(R.drawable.st_b_l_008));
                    add(new StickerItem(R.drawable.st_b_l_009));
                    add(new StickerItem(R.drawable.st_b_l_010));
                    add(new StickerItem(R.drawable.st_b_l_011));
                    add(new StickerItem(R.drawable.st_b_l_012));
                    add(new StickerItem(R.drawable.st_b_l_013));
                    add(new StickerItem(R.drawable.st_b_l_014));
                    add(new StickerItem(R.drawable.st_b_l_015));
                    add(new StickerItem(R.drawable.st_b_l_016));
                    add(new StickerItem(R.drawable.st_b_l_017));
                    add(new StickerItem(R.drawable.st_b_l_018));
                    add(new StickerItem(R.drawable.st_b_l_019));
                    add(new StickerItem(R.drawable.st_b_l_020));
                    add(new StickerItem(R.drawable.st_b_l_021));
                    add(new StickerItem(R.drawable.st_b_l_022));
                    add(new StickerItem(R.drawable.st_b_l_023));
                    add(new StickerItem(R.drawable.st_b_l_024));
                    add(new StickerItem(R.drawable.b1));
                    add(new StickerItem(R.drawable.b2));
                    add(new StickerItem(R.drawable.b3));
                    add(new StickerItem(R.drawable.b4));
                    add(new StickerItem(R.drawable.b5));
                    add(new StickerItem(R.drawable.b6));
                    add(new StickerItem(R.drawable.b7));
                    add(new StickerItem(R.drawable.b8));
                    add(new StickerItem(R.drawable.b9));
                    add(new StickerItem(R.drawable.b10));
                    add(new StickerItem(R.drawable.b11));
                    add(new StickerItem(R.drawable.b12));
                    add(new StickerItem(R.drawable.b13));
                    add(new StickerItem(R.drawable.b14));
                    add(new StickerItem(R.drawable.b15));
                    add(new StickerItem(R.drawable.b16));
                    add(new StickerItem(R.drawable.b17));
                }};
                break;
        }
        // Nothing here clears options first, so another call appends a second full set after the
        // first.
        // The arguments are span count 5, vertical orientation and no reversed
        // layout. That gives five stickers per row scrolling downward, so the 45 items of case 11
        // fill 9 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
        // rcvOptionsEffect is inherited. Setting the manager here replaces whatever manager it
        // held, on every call.
        rcvOptionsEffect.setLayoutManager(gridLayoutManager);
        // The loop counts by previewStickers, so the number of cells equals that list's size: 45
        // for type 11, 36 for type 12 and 41 for type 13.
        for (int i = 0; i < previewStickers.size(); i++) {
            // Each cell is keyed by its index as text, "0" for the first, so keys are unique
            // within one call but restart at "0" each time this method runs.
            SubStickerItem subStickerItem = new SubStickerItem(String.valueOf(i));

            // Both entries are read at the same index i, which is why the two lists must keep the
            // same order and why stickers may not be shorter than previewStickers.
            subStickerItem.setSticker(stickers.get(i));
            subStickerItem.setStickerData(previewStickers.get(i));
            // Set to the same 5 as the grid's span count above. The two values are separate
            // literals, so they stay equal only when both are edited together.
            subStickerItem.setColumnCount(5);
            // Appends to the inherited options list after anything already in it, so cells from
            // the base setup or an earlier call come first.
            options.add(subStickerItem);
        }
        // Hands the whole options list to the inherited adapter once, after the loop, rather than
        // once per cell. It runs even when the switch matched no type and no sticker cell was
        // added.
        adapter.updateDataSet(options);
    }
}
