/*
 * Holds one font entry: an int image, an optional name that is null with the one-argument
 * constructor, and an isNew flag that stays false unless the three-argument constructor sets it;
 * only image can change after construction.
 */
package com.telvofen.editorphoto.swarkitaba.models;

public class FontText {
    private boolean isNew = false;

    private String name;

    private int image;

    public FontText(int aImage) {
        this.image = aImage;
    }

    public FontText(int aImage, String name) {
        this.image = aImage;
        this.name = name;
    }

    public FontText(int aImage, String name, boolean isNew) {
        this.image = aImage;
        this.name = name;
        this.isNew = isNew;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
