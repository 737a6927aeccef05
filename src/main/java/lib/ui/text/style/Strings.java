package lib.ui.text.style;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Text helpers for views.
 */
public class Strings {

    /**
     * Gives textView the colour of the colour resource colorRes.
     */
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
