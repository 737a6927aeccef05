/*
 * Shared base for screens. It hosts fragments in frm_container, runs actions behind runtime
 * permission checks, shares images, and turns a picked image into a crop and then a drawing
 * screen. A result with currentRequestCode starts uCrop with a cached output file; the crop result
 * then posts a TemplateSelectedAction on the EventBus and shows DrawPhotoFragment. pendingActions
 * is shared between runWithPermissions and onRequestPermissionsResult through request code 1111.
 * Back presses pop fragments first and, at the root, may show a rating dialog instead of
 * finishing.
 */
package app.ui.screen;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.event.TemplateSelectedAction;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;
import com.yalantis.ucrop.UCrop;

import app.callback.EventBus;

import lib.rating.RatingDialog;
import com.app.common.utils.DisplayUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BaseActivity extends AppCompatActivity {
    public static int sequence;
    public LinearLayout layoutContainer;
    /**
     * Actions waiting on a permission grant; runWithPermissions fills this list and a granted
     * request 1111 drains it.
     */
    public List<Callable<Void>> pendingActions = new ArrayList<>();
    /**
     * onActivityResult treats a RESULT_OK with this code as a picked image to crop.
     */
    public int currentRequestCode = 1;

    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first fragment replaces the container without animation or back stack entry. Later
        // ones are added on top and pushed to the back stack, so Back removes them one at a time.
        if (getSupportFragmentManager().getFragments().size() == 0) {
            transaction.replace(R.id.frm_container, fragment);
            transaction.commit();
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right,
                    R.anim.animation_enter, R.anim.animation_leave);
            transaction.addToBackStack(null);
            transaction.add(R.id.frm_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * The action is queued first and runs at once when every permission is held or the device is
     * below API 23. Otherwise request 1111 is sent. If the action throws, the error is printed and
     * the action leaves the queue, so a later grant does not run it again.
     */
    public void runWithPermissions(Callable<Void> action, String... permissions) {
        pendingActions.add(action);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean hasPermission = true;
                for (int i = 0; i < permissions.length; i++) {
                    // One missing permission is enough to request the whole set; an empty array
                    // counts as all held and runs the action at once.
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                        break;
                    }
                }
                if (!hasPermission) {
                    ActivityCompat.requestPermissions(this, permissions, 1111);
                } else {
                    action.call();
                    // clear empties the whole queue, so actions still waiting from an earlier
                    // unanswered request are dropped too.
                    pendingActions.clear();
                }
            } else {
                action.call();
                pendingActions.clear();
            }

        } catch (Exception e) {
            e.printStackTrace();
            pendingActions.remove(action);
        }
    }

    public boolean hasMediaImagesPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasStoragePermissions() {
        // True only when both read and write external storage are granted.
        return hasReadStoragePermission()
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasReadStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void clearBackStack() {
        // popBackStack only queues the pop, so the fragment count stays fixed during the loop and
        // one pop is queued per attached fragment.
        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    public void shareImage(String imagePath) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share card image");
        ArrayList<Uri> imageUris = new ArrayList<>();
        File imageFile = new File(imagePath);
        Uri photoUri = null;
        // Above API 23 a FileProvider content URI is used, because from API 24 sharing a plain
        // file URI with another app throws FileUriExposedException.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            photoUri = FileProvider.getUriForFile(BaseActivity.this,
                    getApplicationContext().getPackageName() + ".provider", imageFile);
        } else {
            photoUri = Uri.fromFile(imageFile);
        }
        imageUris.add(photoUri);
        // The type is fixed to image/jpeg whatever the file's real format.
        shareIntent.setType("image/jpeg");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        startActivity(Intent.createChooser(shareIntent, "Share card"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == currentRequestCode) {

                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    File cacheDir = getCacheDir();
                    // The crop output is a new PNG in the cache dir, named with the current time
                    // so names stay distinct, and is capped at 1024 x 1024.
                    UCrop.of(selectedImage, Uri.fromFile(
                            new File(cacheDir,
                                    getString(R.string.app_name) + "CropImageName_" +
                                            System.currentTimeMillis() + ".png")))
                            .withMaxResultSize(1024, 1024).start(this);
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {

                Uri uri = UCrop.getOutput(data);
                TemplateSelectedAction action = new TemplateSelectedAction();
                action.setTypeRes(3);
                action.setImagePath(uri.toString());

                // The same action is both posted on the bus and passed to the new
                // DrawPhotoFragment.
                EventBus.getInstance().post(action);
                showFragment(DrawPhotoFragment.newInstance(action));

            }
        }
        // A crop error is checked apart from RESULT_OK; getError's value is discarded and only a
        // toast is shown.
        if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // At the root, a rating dialog opens when the network is up and Show_rate is unset.
        // Otherwise, or on any exception, the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            try {
                boolean isNetworkAvailable = false;
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    // All four connection checks must pass, and a null active network counts as
                    // offline.
                    isNetworkAvailable = info != null && info.isConnected() && info.isConnectedOrConnecting() && info.isAvailable();
                }
                if (isNetworkAvailable) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                    boolean rated = prefs.getBoolean("Show_rate", false);
                    if (!rated) {

                        Dialog ratingDialog = new RatingDialog(this, getString(R.string.email_feedback),
                                getString(R.string.Title_email), 1);
                        // The dialog's window animations come from DialogTheme, set before show.
                        ratingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                        ratingDialog.show();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            // While entries remain, Back only pops the top fragment.
            getSupportFragmentManager().popBackStack();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only grantResults[0] is checked, so with several permissions the actions run once the
        // first is granted. On denial the queue is kept for a later grant.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 1111) {
            for (Callable<Void> callable : pendingActions) {
                try {
                    // Each action's exception is printed, so the remaining actions still run
                    // before the queue is emptied.
                    callable.call();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            pendingActions.clear();
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Only layouts that contain layout_container get the status bar handling below.
        this.layoutContainer = findViewById(R.id.layout_container);
        if (layoutContainer != null) {
            if (DisplayUtils.getStatusBarHeight(this) > 0) {
                // Top padding equal to the status bar height keeps content below the bar, since
                // the flags below let the layout extend under it.
                layoutContainer.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0);
            }
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            DisplayUtils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            // The status bar is tinted with colorBlackTrans50 over the content drawn behind it.
            window.setStatusBarColor(getResources().getColor(R.color.colorBlackTrans50));
        }
    }
}
