/*
 * Carries a template choice as an ObserverAction: an image resource id, an image path, a hex color
 * string, an update flag and a type. Each constructor fills only its own arguments, so the rest
 * stay 0, null or false; imagePath, isUpdate and typeRes are set only through setters.
 */
package com.telvofen.editorphoto.swarkitaba.models.event;

public class TemplateSelectedAction extends ObserverAction {
    private int imageResId;
    private String imagePath;
    private String colorHex;
    private boolean isUpdate;
    private int typeRes;

    /**
     * Leaves every field at its default until setters run.
     */
    public TemplateSelectedAction() {
    }

    public TemplateSelectedAction(int imageResId) {
        this.imageResId = imageResId;
    }

    public TemplateSelectedAction(int imageResId, String color) {
        this.imageResId = imageResId;
        this.colorHex = color;
    }

    /**
     * Color-only form, after which getImageResId returns 0.
     */
    public TemplateSelectedAction(String color) {
        this.colorHex = color;
    }

    public String getColorHex() {
        return colorHex;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getTypeRes() {
        return typeRes;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setTypeRes(int typeRes) {
        this.typeRes = typeRes;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
