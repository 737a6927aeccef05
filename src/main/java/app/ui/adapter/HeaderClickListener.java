/*
 * Forwards a header tap to its view holder, then rotates the header's arrow over 300 ms to match
 * the item's expanded state.
 */
package app.ui.adapter;

import android.view.View;

import com.telvofen.editorphoto.swarkitaba.adapter.ImageTemplateHeaderItem;

import lib.animation.AnimatorBuilder;
import lib.animation.AnimatorConfig;

public final class HeaderClickListener implements View.OnClickListener {
    public final ImageTemplateHeaderItem item;
    public final ImageTemplateHeaderItem.ViewHolder holder;

    public HeaderClickListener(ImageTemplateHeaderItem item, ImageTemplateHeaderItem.ViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The holder handles the tap before expanded is read, so the arrow follows whatever state
        // the holder leaves behind.
        holder.onClick(view);
        // When expanded, the arrow turns from -90 back to 0 degrees; when collapsed, it turns from
        // 0 to -90.
        if (item.expanded) {
            AnimatorBuilder animator = AnimatorConfig.animate(holder.ivArrow);
            animator.options.duration = 300L;
            animator.property("rotation", -90f, 0f);
            animator.start();
        } else {
            AnimatorBuilder animator = AnimatorConfig.animate(holder.ivArrow);
            animator.options.duration = 300L;
            animator.property("rotation", 0f, -90f);
            animator.start();
        }
    }
}
