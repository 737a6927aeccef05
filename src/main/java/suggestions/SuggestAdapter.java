/*
 * Inherits everything from ImageAdapter, so the suggested row binds, tags and handles clicks
 * exactly as the other rows do; only the type differs.
 */
package suggestions;

import android.content.Context;

import listeners.SampleClickListener;

import models.SampleBackground;

import sampleadapters.ImageAdapter;

import java.util.List;

/**
 * The suggested row of SampleActivity: the same items as ImageAdapter.
 */
public class SuggestAdapter extends ImageAdapter {
    public SuggestAdapter(List<SampleBackground> items, Context context, SampleClickListener clickListener) {
        super(items, context, clickListener);
    }
}
