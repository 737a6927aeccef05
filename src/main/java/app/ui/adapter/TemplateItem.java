/*
 * Template item that binds a thumbnail from imagePath through Glide and shows a selection mark
 * when the item is selected.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.telvofen.editorphoto.swarkitaba.adapter.ImageTemplateItem;

import com.app.common.utils.DisplayUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public class TemplateItem extends ImageTemplateItem {
    /**
     * Only setImagePath assigns this field; the constructor passes its argument to the superclass.
     */
    public String imagePath;

    public TemplateItem(String imagePath) {
        super(imagePath);
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void bindTemplate(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        ImageView imageView = holder.ivImage;
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).load(this.imagePath);
        RequestOptions options = new RequestOptions();
        // Requests a square one third of the screen width; for example, a screen 1080 px wide
        // gives 360 x 360.
        int requestSize = DisplayUtils.getScreenSize(holder.itemView.getContext()).x / 3;
        requestBuilder.apply(options.override(requestSize, requestSize));
        requestBuilder.into(holder.ivImage);
        ImageView selectedView = holder.ivSelected;
        // selected comes from the superclass, and GONE makes the unselected mark take no space.
        int visibility = this.selected ? View.VISIBLE : View.GONE;
        selectedView.setVisibility(visibility);
    }
}
