package com.telvofen.editorphoto.swarkitaba.widget.sticker_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.sticker.Sticker;
import app.sticker.StickerHandler;

/**
 * A text on a background drawable. The text is laid out by refresh(), as wide as its longest line
 * up to the screen width, with a padding all round that the background fills. The colour fields
 * take effect at refresh(); a transparent shadow, outline or background colour draws none.
 */
public class TextSticker extends Sticker {
    public String text = "";
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draws the outline under the text in textOutlineColor.
     */
    public final TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Layout.Alignment textAlign = Layout.Alignment.ALIGN_CENTER;
    public int textColor = Color.BLACK;
    public int shadowColor = Color.TRANSPARENT;
    public int textOutlineColor = Color.TRANSPARENT;
    /**
     * Colour of the background drawable, which gives only its shape.
     */
    public int backgroundColor = Color.TRANSPARENT;
    public Drawable drawable;
    public StaticLayout textLayout;
    public StaticLayout strokeLayout;
    public final int padding;
    public final int maxTextWidth;
    public int width;
    public int height;

    public TextSticker(Context context) {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        strokePaint.setTextSize(textSize);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(textSize / 8);
        padding = (int) (textSize / 2);
        maxTextWidth = Math.max(1, context.getResources().getDisplayMetrics().widthPixels - 2 * padding);
        drawable = ContextCompat.getDrawable(context, drawableResId);
        refresh();
    }

    /**
     * Applies the colours to the paints and lays the text out again, which sets the size.
     */
    public void refresh() {
        textPaint.setColor(textColor);
        if (Color.alpha(shadowColor) == 0) {
            textPaint.clearShadowLayer();
        } else {
            textPaint.setShadowLayer(textPaint.getTextSize() / 8, textPaint.getTextSize() / 16, textPaint.getTextSize() / 16, shadowColor);
        }
        strokePaint.setColor(textOutlineColor);
        String shown = text == null ? "" : text;
        // The outline reaches half its stroke width past the glyphs on each side.
        int textWidth = (int) Math.ceil(Layout.getDesiredWidth(shown, textPaint) + strokePaint.getStrokeWidth());
        int layoutWidth = Math.min(Math.max(1, textWidth), maxTextWidth);
        textLayout = new StaticLayout(shown, textPaint, layoutWidth, textAlign, 1f, 0f, false);
        strokeLayout = new StaticLayout(shown, strokePaint, layoutWidth, textAlign, 1f, 0f, false);
        width = layoutWidth + 2 * padding;
        height = textLayout.getHeight() + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null && Color.alpha(backgroundColor) != 0) {
            Drawable background = drawable.mutate();
            background.setBounds(0, 0, width, height);
            background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
            background.draw(canvas);
        }
        canvas.translate(padding, padding);
        if (Color.alpha(textOutlineColor) != 0) {
            strokeLayout.draw(canvas);
        }
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public Sticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public StickerHandler findHandler(float touchX, float touchY, float tolerance, int operationSize, int stickerViewHeight) {
        return null;
    }

    @Override
    public Sticker onTouchHit(float touchX, float touchY, float tolerance, int operationSize, int stickerViewHeight) {
        return null;
    }
}
