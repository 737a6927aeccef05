package app.ui.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.TemplateGroupItem;

import e.a.b.e_2;

public class GridSpacingDecoration extends RecyclerView.l {
    public int leftSpacing;
    public int rightSpacing;

    /**
     * topSpacing and bottomSpacing are not stored, so every offset set here has zero top and
     * bottom.
     */
    public GridSpacingDecoration(int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing) {
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void d(Rect rect, View view, RecyclerView recyclerView, RecyclerView.y state) {
        // Any exception, such as a failed TemplateGroupItem cast, is printed, and rect keeps
        // whatever it held.
        try {
            // Only grid layouts look at the item type; any other layout manager gets the side
            // spacing below.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // In a grid, an adapter that is not e_2 leaves rect untouched.
                if (recyclerView.getAdapter() instanceof e_2) {
                    e_2 adapter = (e_2) recyclerView.getAdapter();
                    // When the view has no holder, -1 is passed as the position.
                    RecyclerView.b0 viewHolder = RecyclerView.K(view);
                    // items of this type get no spacing
                    if (((TemplateGroupItem) adapter.C(viewHolder != null ? viewHolder.g() : -1)) instanceof e.a.b.j.e_2) {
                        rect.set(0, 0, 0, 0);
                        return;
                    } else {
                        rect.set(this.leftSpacing, 0, this.rightSpacing, 0);
                        return;
                    }
                }
                return;
            }
            rect.set(this.leftSpacing, 0, this.rightSpacing, 0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
