/*
 * Key listener for the draw screen that takes over the back key. From tab 1 it leaves the screen
 * through the activity's back handling, and from any other tab it passes the current tab id to
 * onTabSelected.
 */
package app.screen.draw;

import android.view.KeyEvent;
import android.view.View;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;

public final class BackKeyListener implements View.OnKeyListener {
    public final DrawPhotoFragment fragment;

    public BackKeyListener(DrawPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the down event of the back key is consumed; the up event and all other keys return
        // false and pass on.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        int tabId = fragment.currentTabId;
        if (tabId == 1) {
            fragment.getActivity().onBackPressed();
        } else {
            fragment.onTabSelected(tabId);
        }
        return true;
    }
}
