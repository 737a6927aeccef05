/*
 * Wraps a drawable resource id that SliderAdapter sets on each page's image.
 */
package slider;

/**
 * One page of MainActivity's slider: a drawable.
 */
public class SliderItem {
    public int image;

    public SliderItem(int image) {
        this.image = image;
    }
}
