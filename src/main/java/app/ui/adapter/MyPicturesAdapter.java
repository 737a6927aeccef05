/*
 * Shows a list of image files, one row per array entry, each with a Glide thumbnail and the file's
 * last-modified date. Binding attaches a share listener and an open listener to each row. Both
 * listeners receive the row's file and reach the adapter's context through the holder's adapter
 * field. The files array and the context are set once in the constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvofen.editorphoto.swarkitaba.R;

import java.io.File;
import java.text.SimpleDateFormat;

public class MyPicturesAdapter extends RecyclerView.Adapter {
    public File[] files;
    public Context context;

    public MyPicturesAdapter(File[] files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null files array throws here; an empty one shows no rows.
        return this.files.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PictureViewHolder viewHolder = (PictureViewHolder) holder;
        File file = this.files[position];
        // A null entry skips the image and the date, so a recycled row keeps its previous ones,
        // and the listeners below still receive the null file.
        if (file != null) {
            Glide.with(viewHolder.adapter.context).load(file).apply(new RequestOptions()).into(viewHolder.backgroundImage);
            // Formats the timestamp as two-digit day, two-digit month and four-digit year,
            // separated by slashes, in the default time zone.
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            viewHolder.dateText.setText(df.format(file.lastModified()));
        }

        viewHolder.shareButton.setOnClickListener(new ShareClickListener(viewHolder, file));
        viewHolder.backgroundImage.setOnClickListener(new OpenFileClickListener(viewHolder, file));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_my_picture, parent, false);
        return new PictureViewHolder(view);
    }

    /**
     * Looks up the image, share and date views of item_my_picture once per inflated row, so
     * binding only fills them in.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the click listeners
        final MyPicturesAdapter adapter = MyPicturesAdapter.this;
        public ImageView backgroundImage;
        public ImageView shareButton;
        public TextView dateText;

        public PictureViewHolder(View view) {
            super(view);
            this.backgroundImage = view.findViewById(R.id.im_bg);
            this.shareButton = view.findViewById(R.id.lo_share);
            this.dateText = view.findViewById(R.id.tv_date);

        }
    }

}
