/*
 * A sticker drawn from a Drawable. Its width and height are the drawable's intrinsic size, and it
 * draws through the sticker's matrix inside bounds of that size. It never returns a handler or a
 * touch hit.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker
{
    public int drawableHeight;
    public int drawableWidth;
    public Drawable drawable;
    public Rect bounds2;

    public DrawableSticker(Drawable drawable)
    {
        this.drawable = drawable;
        // Bounds come from the intrinsic size, here and again in setDrawable. A drawable without an
        // intrinsic size yields -1.
        this.bounds2 = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas)
    {
        // The save/restore pair keeps the sticker's matrix from affecting anything drawn on the
        // canvas afterwards.
        canvas.save();
        canvas.concat(this.matrix);
        // Bounds are set on each draw, so the drawable always fills the rect from its own
        // intrinsic size.
        this.drawable.setBounds(this.bounds2);
        this.drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Sticker setDrawable(Drawable drawable)
    {
        this.drawable = drawable;
        // Without this reset, a replacement drawable of another size would keep the old bounds and
        // be stretched.
        this.bounds2.set(0, 0, getWidth(), getHeight());
        return this;
    }

    @Override
    public int getWidth()
    {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight()
    {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public Drawable getDrawable()
    {
        return this.drawable;
    }

    @Override
    public StickerHandler findHandler(float touchX, float touchY, float tolerance, int operationSize, int stickerViewHeight)
    {
        // Always null, so this sticker offers no handler for any touch.
        return null;
    }

    @Override
    public Sticker onTouchHit(float touchX, float touchY, float tolerance, int operationSize, int stickerViewHeight)
    {
        return null;
    }
}
