/*
 * Forwards a tapped item's SampleBackground, which ImageAdapter stored as the view's tag, to
 * SampleActivity.openEditor; one instance serves a whole row.
 */
package listeners;

import android.view.View;

import com.telvofen.editorphoto.swarkitaba.activities.SampleActivity;

import models.SampleBackground;

/**
 * Opens the editor on the SampleBackground that the clicked item view carries as its tag.
 */
public class SampleClickListener implements View.OnClickListener {
    public SampleActivity activity;
    /**
     * The row the listener belongs to: suggest 0, color 1, night 2, nature 3, flowers 4.
     */
    public int row;

    public SampleClickListener(SampleActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        // A view whose tag is not a SampleBackground throws ClassCastException here, and a null
        // tag is passed on as null.
        activity.openEditor((SampleBackground) v.getTag());
    }
}
