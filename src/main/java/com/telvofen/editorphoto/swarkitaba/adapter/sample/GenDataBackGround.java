/*
 * Builds the sample-background lists. Each named method passes a group label and five drawable ids
 * to list, which wraps them as SampleBackground items. Every call creates new objects, so one
 * caller can change its list without affecting any other.
 */
package com.telvofen.editorphoto.swarkitaba.adapter.sample;

import com.telvofen.editorphoto.swarkitaba.R;

import models.SampleBackground;

import java.util.ArrayList;
import java.util.List;

/**
 * The sample backgrounds of SampleActivity's five rows. Each call builds a new list.
 */
public class GenDataBackGround {

    public static List<SampleBackground> colorList() {
        return list("Color", R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4, R.drawable.b5);
    }

    public static List<SampleBackground> natureList() {
        return list("Nature", R.drawable.b6, R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10);
    }

    public static List<SampleBackground> flowersList() {
        return list("Flowers", R.drawable.b11, R.drawable.b12, R.drawable.b13, R.drawable.b14, R.drawable.b15);
    }

    public static List<SampleBackground> nightList() {
        return list("Night", R.drawable.t1, R.drawable.t2, R.drawable.t3, R.drawable.t4, R.drawable.t5);
    }

    public static List<SampleBackground> suggest() {
        return list("Suggested", R.drawable.t6, R.drawable.t7, R.drawable.t8, R.drawable.t9, R.drawable.t10);
    }

    /**
     * Names the backgrounds "name 1", "name 2", ... in the given order.
     */
    public static List<SampleBackground> list(String name, int... images) {
        List<SampleBackground> backgrounds = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            // Numbers start at 1 from the zero-based index: list("Night", a, b) gives "Night 1"
            // for a and "Night 2" for b. With no ids the list is empty.
            backgrounds.add(new SampleBackground(images[i], name + " " + (i + 1)));
        }
        return backgrounds;
    }
}
