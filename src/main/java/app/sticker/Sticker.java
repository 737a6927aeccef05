/*
 * Abstract base for stickers. Its matrix positions the unmapped rectangle (0,0)–(width,height) on
 * screen, and its fixed-size arrays serve as scratch space for point maps. Subclasses supply the
 * drawable, the size and drawing. The helpers here derive the corners (honouring the flip flags),
 * the mapped bounds, the centre and the scale from that matrix.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.telvofen.editorphoto.swarkitaba.R;

public abstract class Sticker {
    /**
     * Eight floats, the x,y pairs of four corners.
     */
    public final float[] boundPoints = new float[8];
    public final Matrix matrix = new Matrix();
    /**
     * Nine floats, the size Matrix.getValues fills.
     */
    public final float[] matrixValues = new float[9];
    public final float[] mappedPoints = new float[8];
    public boolean locked = false;
    public boolean visible = true;
    public boolean focused = false;
    public final RectF bounds = new RectF();
    public final float[] centerCoords = new float[2];
    public final float[] pointBuffer = new float[8];
    public boolean flipHorizontal;
    public boolean flipVertical;
    /**
     * Starts at 80 for every sticker.
     */
    public int alpha = 80;
    public int drawableResId = R.drawable.bg_color_00;

    public abstract Sticker setDrawable(Drawable drawable);

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract StickerHandler findHandler(float touchX, float touchY, float tolerance, int operationSize, int stickerViewHeight);

    public abstract void draw(Canvas canvas);

    public Sticker() {
        // The PointF built here is discarded.
        new PointF();
    }


    public abstract Sticker onTouchHit(float touchX, float touchY, float tolerance, int operationSize, int stickerViewHeight);

    // corner points of the unmapped sticker, respecting the flip flags
    public void getBoundPoints(float[] outPoints) {
        if (!this.flipHorizontal) {
            if (this.flipVertical) {
                outPoints[0] = 0.0f;
                outPoints[1] = (float) getHeight();
                outPoints[2] = (float) getWidth();
                outPoints[3] = (float) getHeight();
                outPoints[4] = 0.0f;
                outPoints[5] = 0.0f;
                outPoints[6] = (float) getWidth();
                outPoints[7] = 0.0f;
                return;
            }
            outPoints[0] = 0.0f;
            outPoints[1] = 0.0f;
            outPoints[2] = (float) getWidth();
            outPoints[3] = 0.0f;
            outPoints[4] = 0.0f;
            outPoints[5] = (float) getHeight();
            outPoints[6] = (float) getWidth();
            outPoints[7] = (float) getHeight();
        } else if (this.flipVertical) {
            outPoints[0] = (float) getWidth();
            outPoints[1] = (float) getHeight();
            outPoints[2] = 0.0f;
            outPoints[3] = (float) getHeight();
            outPoints[4] = (float) getWidth();
            outPoints[5] = 0.0f;
            outPoints[6] = 0.0f;
            outPoints[7] = 0.0f;
        } else {
            outPoints[0] = (float) getWidth();
            outPoints[1] = 0.0f;
            outPoints[2] = 0.0f;
            outPoints[3] = 0.0f;
            outPoints[4] = (float) getWidth();
            outPoints[5] = (float) getHeight();
            outPoints[6] = 0.0f;
            outPoints[7] = (float) getHeight();
        }
    }

    public RectF getMappedBounds() {
        RectF rectF = new RectF();
        RectF rectF2 = new RectF();
        rectF2.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        // mapRect returns the axis-aligned box around the transformed rectangle, so under rotation
        // it is larger than the sticker itself.
        this.matrix.mapRect(rectF, rectF2);
        return rectF;
    }


    /**
     * The caller's arrays are used the other way round from their names: mappedPoints holds the
     * unmapped centre as the source, and pointBuffer receives the mapped result.
     */
    public void mapCenter(PointF pointF, float[] pointBuffer, float[] mappedPoints) {
        calcCenter(pointF);
        mappedPoints[0] = pointF.x;
        mappedPoints[1] = pointF.y;
        matrix.mapPoints(pointBuffer, mappedPoints);
        pointF.set(pointBuffer[0], pointBuffer[1]);
    }

    public PointF getCenterPoint() {
        PointF center = new PointF();
        calcCenter(center);
        return center;
    }


    public void calcCenter(PointF point) {
        // Multiplying by 1.0f keeps the halving in float math; width 101 gives 50.5, not 50.
        point.set(1.0f * getWidth() / 2.0f, 1.0f * getHeight() / 2.0f);
    }

    public float getScale() {
        this.matrix.getValues(this.matrixValues);
        // Entries 0 and 3 are scale-x and skew-y, which equal s·cosθ and s·sinθ; their hypotenuse
        // is s whatever the rotation. Example: scale 2 rotated 90° gives 0 and 2, so the result is
        // 2.
        return (float) Math.sqrt(Math.pow(this.matrixValues[0], 2.0d) + Math.pow(this.matrixValues[3], 2.0d));
    }
}
