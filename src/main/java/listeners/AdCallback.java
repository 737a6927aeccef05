package listeners;

import android.app.Activity;
import android.content.Intent;

import com.app.ads.AdManager;
import com.telvofen.editorphoto.swarkitaba.activities.SampleActivity;

/**
 * Opens SampleActivity once the interstitial is closed, or at once when none was shown.
 */
public class AdCallback implements AdManager.OnAdDoneListener {
    public Activity activity;
    /**
     * Which API-level branch of MainActivity's click asked for the ad (0, 1 or 2).
     */
    public int branch;

    public AdCallback(Activity activity, int branch) {
        this.activity = activity;
        this.branch = branch;
    }

    @Override
    public void onAdDone() {
        activity.startActivity(new Intent(activity, SampleActivity.class));
    }
}
