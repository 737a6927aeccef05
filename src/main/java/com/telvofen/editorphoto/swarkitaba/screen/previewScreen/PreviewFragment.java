/*
 * Preview screen for a saved picture file. bindViews reads the path from the "put bitmap" argument
 * and decodes it into imPreview, and click maps each button id to an action on that same path.
 * Sharing uses a FileProvider URI with a read grant, the wallpaper action decodes the file again,
 * and the feedback and rating buttons go to RatingDialog. bindViews must have set path before any
 * click arrives.
 */
package com.telvofen.editorphoto.swarkitaba.screen.previewScreen;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.telvofen.editorphoto.swarkitaba.R;

import app.ui.preview.PreviewDialogClickListener;
import app.ui.screen.BaseActivity;
import app.ui.screen.BaseFragment;

import lib.rating.RatingDialog;

import java.io.File;
import java.io.IOException;

/**
 * Shows a saved picture, whose path comes under the "put bitmap" argument, and offers what can be
 * done with it: edit it further, go home, share, set it as the wallpaper, send feedback or rate.
 */
public class PreviewFragment extends BaseFragment {

    @BindView(R.id.im_preview)
    public ImageView imPreview;
    public String path;

    @Override
    public int getLayoutId() {
        return R.layout.frm_preview;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        path = getArguments().getString("put bitmap");
        // decodeFile returns null for a missing or unreadable file, and the view then shows
        // nothing.
        imPreview.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // The editor is under this screen on the back stack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.tv_next:
                ((BaseActivity) getActivity()).clearBackStack();
                break;
            case R.id.lo_share:
            // Both ids share the general share path.
            case R.id.more:
                shareImage(path);
                break;
            case R.id.instagramShare:
            case R.id.icon_1:
                // Each pair of ids targets one fixed app package; shareTo falls back to the
                // general share when that app is missing.
                shareTo("com.instagram.android");
                break;
            case R.id.whatsup_share:
            case R.id.icon_2:
                shareTo("com.whatsapp");
                break;
            case R.id.facebook_share:
            case R.id.icon_3:
                shareTo("com.facebook.katana");
                break;
            case R.id.btn_save:
                // The editor saved it before this screen opened.
                Toast.makeText(getActivity(), getString(R.string.saved_in, path), Toast.LENGTH_LONG).show();
                break;
            case R.id.btn_set_wallpager:
                // The wallpaper is set only after confirmation; the negative button is handled by
                // PreviewDialogClickListener.
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.set_wallpaper_confirm)
                        .setPositiveButton(R.string.set_wallpaper, (dialog, which) -> setWallpaper())
                        .setNegativeButton(R.string.cancel, new PreviewDialogClickListener(this))
                        .show();
                break;
            case R.id.button_feedback:
                RatingDialog.sendFeedback(getActivity(), getString(R.string.email_feedback), getString(R.string.Title_email));
                break;
            case R.id.button_rate:
                RatingDialog.openStorePage(getActivity());
                break;
        }
    }

    /**
     * Sends the picture to the app with this package, or through the chooser when that app is
     * not installed.
     */
    public void shareTo(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        // The authority is this app's package name plus ".provider", and a file outside that
        // provider's configured paths makes getUriForFile throw IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(),
                getActivity().getPackageName() + ".provider", new File(path)));
        // The grant lets the receiving app read the content URI without holding a storage
        // permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // setPackage limits the intent to one app, so startActivity throws
        // ActivityNotFoundException if that app is not installed.
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            shareImage(path);
        }
    }

    public void setWallpaper() {
        try {
            // setBitmap replaces the system wallpaper with the decoded image. On an IOException
            // the toast is skipped and only the stack trace is printed.
            WallpaperManager.getInstance(getActivity()).setBitmap(BitmapFactory.decodeFile(path));
            Toast.makeText(getActivity(), R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
