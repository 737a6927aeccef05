/*
 * Reports whether the device has an active network that is connected, and holds a static native-ad
 * slot that other screens read and write. isConnected returns false when there is no active
 * network at all.
 */
package app.dialog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ConnectivityUtils {
    /** The one native ad the editor keeps for its back dialog. */
    public static UnifiedNativeAd nativeAd;

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
