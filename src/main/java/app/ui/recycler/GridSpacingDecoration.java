/*
 * Item decoration that sets only horizontal offsets. In a grid with a FlexibleAdapter, header
 * items get zero offsets and all others get left/right spacing. In a grid with any other adapter,
 * the offsets are left unchanged. Outside a grid, every item gets left/right spacing. Top and
 * bottom offsets are 0 whenever the rect is set.
 */
package app.ui.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.TemplateGroupItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IHeader;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int leftSpacing;
    public int rightSpacing;

    /**
     * The top and bottom values are accepted but never stored.
     */
    public GridSpacingDecoration(int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing) {
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        try {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // In a grid, an adapter that is not a FlexibleAdapter leaves rect untouched.
                if (recyclerView.getAdapter() instanceof FlexibleAdapter) {
                    FlexibleAdapter adapter = (FlexibleAdapter) recyclerView.getAdapter();
                    // A null holder gives position -1 for the item lookup.
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                    // items of this type get no spacing
                    if (((TemplateGroupItem) adapter.getItem(viewHolder != null ? viewHolder.getAdapterPosition() : -1)) instanceof IHeader) {
                        rect.set(0, 0, 0, 0);
                        return;
                    } else {
                        // Example: with spacing 8 and 8, the rect becomes (8,0,8,0).
                        rect.set(this.leftSpacing, 0, this.rightSpacing, 0);
                        return;
                    }
                }
                return;
            }
            rect.set(this.leftSpacing, 0, this.rightSpacing, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
