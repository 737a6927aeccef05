/*
 * Adds nothing to ImageAdapter, so the flowers row binds, tags and handles clicks exactly as the
 * base class does; only the type differs.
 */
package sampleadapters;

import android.content.Context;

import listeners.SampleClickListener;

import models.SampleBackground;

import java.util.List;

/**
 * The flowers row of SampleActivity: the same items as ImageAdapter.
 */
public class FlowersAdapter extends ImageAdapter {
    public FlowersAdapter(List<SampleBackground> items, Context context, SampleClickListener clickListener) {
        super(items, context, clickListener);
    }
}
