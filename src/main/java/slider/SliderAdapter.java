/*
 * Feeds the slider its pages and keeps the list growing, so the pager always has pages ahead.
 * Binding the page at size - 2 posts a task that appends a copy of the whole list and notifies the
 * adapter, which doubles the list. With four slides, binding position 2 grows the list to eight,
 * and binding position 6 then grows it to sixteen. With a single slide, size - 2 is -1, so the
 * list never grows.
 */
package slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telvofen.editorphoto.swarkitaba.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The slider's pages. When the page before the last is bound, the slides are appended again, so
 * the automatic advance never reaches an end.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {
    /**
     * The list is shared with the caller and changed in place, so it must be mutable; addAll on a
     * fixed-size list throws UnsupportedOperationException.
     */
    public List<SliderItem> sliderItems;
    public ViewPager2 viewPager;

    public SliderAdapter(List<SliderItem> sliderItems, ViewPager2 viewPager) {
        this.sliderItems = sliderItems;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_item_container, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        holder.imageView.setImageResource(sliderItems.get(position).image);
        if (position == sliderItems.size() - 2) {
            // Posted, because the adapter must not change while the pager is laying out.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    sliderItems.addAll(new ArrayList<>(sliderItems));
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return sliderItems.size();
    }

    public static class SliderViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public SliderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageSlide);
        }
    }
}
