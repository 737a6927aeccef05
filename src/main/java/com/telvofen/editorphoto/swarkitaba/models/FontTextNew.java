/*
 * Adds an int tabType to a font entry; the three-argument constructor leaves it at 0 until
 * setTabType is called.
 */
package com.telvofen.editorphoto.swarkitaba.models;

public class FontTextNew extends FontText {

    public int tabType;

    public FontTextNew(int aImage, String name, boolean isNew) {
        super(aImage, name, isNew);
    }

    public FontTextNew(int aImage, String name, boolean isNew, int tabType) {
        super(aImage, name, isNew);
        this.tabType = tabType;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
