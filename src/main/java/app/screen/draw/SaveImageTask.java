/*
 * Background task that renders the sticker view to a bitmap and scales it with
 * DisplayUtils.resizeBitmap to the given sizes. It writes the result as a JPEG named after the
 * current time, adds it to the media store, and opens a PreviewFragment on the file. onPreExecute
 * shows a progress dialog that cannot be cancelled. doInBackground returns the file path, or null
 * on failure. onPostExecute closes the dialog and then shows either a failure toast or the
 * preview. The progressDialog field links these steps, so onPreExecute must run before
 * onPostExecute uses it.
 */
package app.screen.draw;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;
import com.telvofen.editorphoto.swarkitaba.screen.previewScreen.PreviewFragment;
import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.StickerView;

import app.ui.screen.BaseActivity;

import com.app.common.utils.DisplayUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SaveImageTask extends AsyncTask<Void, Void, String> {
    public final DrawPhotoFragment fragment;
    /**
     * sizes must hold at least two entries; sizes[0] and sizes[1] go to DisplayUtils.resizeBitmap.
     */
    public final int[] sizes;
    /**
     * Created in onPreExecute and cancelled in onPostExecute on both the failure and the success
     * path.
     */
    public ProgressDialog progressDialog;

    public SaveImageTask(DrawPhotoFragment fragment, int[] sizes) {
        this.fragment = fragment;
        this.sizes = sizes;
    }

    @Override
    public String doInBackground(Void[] params) {
        StickerView stickerView = fragment.stickerView;
        Context context = fragment.getActivity();
        // The app name becomes the folder name under external storage.
        String folderName = this.fragment.getString(R.string.app_name);

        // Names are precise to the second, in the yyyyMMdd_HHmmss pattern plus ".jpg", so two
        // saves within the same second produce the same path.
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.ENGLISH)).format(new Date());
        String path;
        // Without mounted external storage the file goes to the app's internal files directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath(), folderName);
            // Where the folder cannot be made, the file goes to the app's internal files directory,
            // as when no external storage is mounted.
            if (!file.isDirectory() && !file.mkdirs()){
                path = context.getFilesDir().getPath();
            }
            else{
                path = file.getAbsolutePath();
            }
            path = path + File.separator + timeStamp + ".jpg";
        } else {
            path = context.getFilesDir().getPath() + File.separator + timeStamp + ".jpg";
        }
        File bitmapFile = new File(path);


        // The sticker at handlingIndex is marked not visible before drawing. The bounds check
        // skips this when the index is at or past the list size.
        if (stickerView.handlingIndex < stickerView.stickers.size()) {
            stickerView.stickers.get(stickerView.handlingIndex).visible = false;
        }
        Bitmap bmp;
        try {
            // RGB_565 has no alpha and uses 2 bytes per pixel, so a 1080x1920 view takes about 4
            // MB.
            bmp = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
                    Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmp);
            stickerView.draw(canvas);
        } catch (Exception e) {
            // If creating or drawing the full bitmap throws an Exception, a quarter-size bitmap
            // filled black is made instead, e.g. 1080x1920 becomes 270x480, and that bitmap is
            // what gets saved.
            bmp = Bitmap.createBitmap(stickerView.getWidth() / 4, stickerView.getHeight() / 4,
                    Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmp);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            canvas.drawRect(0, 0, stickerView.getWidth() / 4,
                    stickerView.getHeight() / 4, paint);
        }

        // Either branch's bitmap is scaled to sizes[0] by sizes[1] before it is written.
        Bitmap bmpSave = DisplayUtils.resizeBitmap(bmp, sizes[0], sizes[1], true);

        try {
            // try-with-resources closes the stream even when compress or flush throws; the outer
            // catch then returns null. JPEG quality 100 is the highest setting.
            try (FileOutputStream out = new FileOutputStream(bitmapFile)) {
                bmpSave.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            // The image is inserted into the media store, and the broadcast asks the media scanner
            // to index the file at its own path.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    bitmapFile.getAbsolutePath(), bitmapFile.getName(), bitmapFile.getName());
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(bitmapFile)));
        } catch (Exception e) {
            // A failed write or insert returns no path, so no preview opens on a missing or
            // partial file.
            e.printStackTrace();
            return null;
        }

        Log.e("StickerView", new StringBuilder("saveImageToGallery: the path of bmp is ")
                .append(bitmapFile.getAbsolutePath())
                .toString());
        return bitmapFile.getAbsolutePath();
    }

    @Override
    public void onPostExecute(String path) {
        super.onPostExecute(path);
        // A null path means the write or the media insert failed. The toast takes its context from
        // the progress dialog.
        if (path == null) {
            progressDialog.cancel();
            Toast.makeText(progressDialog.getContext(), R.string.save_failed, Toast.LENGTH_LONG).show();
            return;
        }
        File result = new File(path);
        // With inJustDecodeBounds set, decodeFile reads only the image dimensions into options and
        // allocates no pixels.
        if (result.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
        }
        progressDialog.cancel();
        // The fragment left its activity while the file was written: no screen is left to preview
        // it on.
        if (fragment.getActivity() == null) {
            return;
        }
        Bundle arg = new Bundle();
        final PreviewFragment previewFragment = new PreviewFragment();
        // The preview receives the file path under the key "put bitmap".
        arg.putString("put bitmap", path);
        previewFragment.setArguments(arg);
        ((BaseActivity) fragment.getActivity()).showFragment(previewFragment);
        // System.gc only requests a collection; the runtime may ignore it.
        System.gc();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(fragment.getActivity());
        progressDialog.setMessage(fragment.getString(R.string.saving));
        // With cancelable off, the back key cannot close the dialog while the file is written;
        // only onPostExecute closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
