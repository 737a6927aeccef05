/*
 * Adds nothing to ImageAdapter, so the colour row binds, tags and handles clicks exactly as the
 * base class does; only the type differs.
 */
package sampleadapters;

import android.content.Context;

import listeners.SampleClickListener;

import models.SampleBackground;

import java.util.List;

/**
 * The colour row of SampleActivity: the same items as ImageAdapter.
 */
public class ColorAdapter extends ImageAdapter {
    public ColorAdapter(List<SampleBackground> items, Context context, SampleClickListener clickListener) {
        super(items, context, clickListener);
    }
}
