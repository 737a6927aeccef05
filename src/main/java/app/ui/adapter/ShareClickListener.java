/*
 * Shares one image file by passing its absolute path to BaseActivity.shareImage, so the adapter's
 * context must be a BaseActivity or the cast throws.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.screen.BaseActivity;

import java.io.File;

public class ShareClickListener implements View.OnClickListener {
    public final MyPicturesAdapter.PictureViewHolder holder;
    public final File file;

    public ShareClickListener(MyPicturesAdapter.PictureViewHolder holder, File file) {
        this.holder = holder;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        ((BaseActivity) holder.adapter.context).shareImage(file.getAbsolutePath());
    }
}
