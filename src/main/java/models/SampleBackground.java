/*
 * A drawable resource id for ImageAdapter to show, and a name that is also its content
 * description.
 */
package models;

/**
 * One sample background: the drawable it shows and the name the search matches.
 */
public class SampleBackground {
    public int image;
    public String name;

    public SampleBackground(int image, String name) {
        this.image = image;
        this.name = name;
    }
}
