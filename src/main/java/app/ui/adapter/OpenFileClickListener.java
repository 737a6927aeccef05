/*
 * Opens one image file in another app. It wraps the file in a content URI from the app's
 * FileProvider, grants read access to that URI and starts a view intent typed with the resolver's
 * MIME type.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telvofen.editorphoto.swarkitaba.R;

import java.io.File;

public class OpenFileClickListener implements View.OnClickListener {
    public final MyPicturesAdapter.PictureViewHolder holder;
    public final File file;

    public OpenFileClickListener(MyPicturesAdapter.PictureViewHolder holder, File file) {
        this.holder = holder;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        // Any failure, including no app able to view the file, is told to the user.
        try {
            File file = this.file;
            // The authority is the package name plus ".provider" and must match this app's
            // declared provider. A file outside the provider's configured paths makes
            // getUriForFile throw IllegalArgumentException, which is caught below.
            Uri uri = FileProvider.getUriForFile(this.holder.adapter.context, this.holder.adapter.context.getPackageName() + ".provider", file);
            Intent intent = new Intent();
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI without
            // holding any storage permission.
            intent.setAction(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .setDataAndType(uri, this.holder.adapter.context.getContentResolver().getType(uri));
            this.holder.adapter.context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.holder.adapter.context, R.string.toast_cannot_open_picture, Toast.LENGTH_SHORT).show();
        }

    }
}
