/*
 * Binds SampleBackground items to item_sample views in a RecyclerView. Each bind sets the image
 * and the content description, puts the item on the view as its tag and attaches the one shared
 * SampleClickListener. On a click the listener reads the tag to learn which sample to open.
 */
package sampleadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvofen.editorphoto.swarkitaba.R;

import listeners.SampleClickListener;

import models.SampleBackground;

import java.util.List;

/**
 * A row of sample backgrounds. Each item view carries its SampleBackground as its tag, which the
 * click listener reads.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    public List<SampleBackground> items;
    public Context context;
    public SampleClickListener clickListener;

    public ImageAdapter(List<SampleBackground> items, Context context, SampleClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent so it gets the parent's layout params, but it is
        // not attached, because RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sample, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SampleBackground item = items.get(position);
        holder.image.setImageResource(item.image);
        holder.image.setContentDescription(item.name);
        // The tag is set on every bind because holders are recycled; a stale tag would open the
        // sample this view showed before.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // items is held by reference, so a caller that changes the list must notify the adapter.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgSample);
        }
    }
}
