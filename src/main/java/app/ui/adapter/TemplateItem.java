package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.telvofen.editorphoto.swarkitaba.adapter.ImageTemplateItem;

import lib.flexible.FlexibleAdapter;
import lib.flexible.items.FilterParams;
import lib.image.ImageLoader;
import lib.image.ImageRequestBuilder;
import lib.image.request.ImageRequestOptions;
import lib.util.DisplayUtils;

import java.util.List;

public class TemplateItem extends ImageTemplateItem {
    public String imagePath;

    public TemplateItem(String imagePath) {
        super(imagePath);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<FilterParams> adapter, ViewHolder holder, int position, List<Object> payloads) {
        ImageView imageView = holder.ivImage;
        ImageRequestBuilder<Drawable> requestBuilder = ImageLoader.fromView(imageView).load(this.imagePath);
        ImageRequestOptions options = new ImageRequestOptions();
        // The request is a square a third of the screen width wide, e.g. 1080 px wide gives 360 x
        // 360.
        int requestSize = DisplayUtils.getScreenSize(holder.itemView.getContext()).x / 3;
        requestBuilder.apply(options.size(requestSize, requestSize).build());
        requestBuilder.into(holder.ivImage);
        ImageView selectedView = holder.ivSelected;
        // GONE rather than left as is, so a recycled holder never keeps the mark from an earlier
        // selected item.
        int visibility = this.selected ? View.VISIBLE : View.GONE;
        selectedView.setVisibility(visibility);
    }
}
