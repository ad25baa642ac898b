/*
 * Keeps a Path and a set of Paint objects for shadow drawing. The shadow paint is coloured from a
 * base colour by setShadowColor, and static arrays hold colours and stops for three- and four-stop
 * gradients.
 */
package ui.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public final Path path;
    public int shadowColor;
    public int shadowRadius;
    public int shadowAlpha;
    public final Paint shadowPaint;
    public final Paint clearPaint;
    public final Paint fillPaint;
    public final Paint fillCopyPaint;
    public static final int[] gradientColors3;
    public static final float[] gradientStops3;
    public static final int[] gradientColors4;
    public static final float[] gradientStops4;

    public ShadowPainter() {
        super();
        this.path = new Path();
        this.clearPaint = new Paint();
        this.shadowPaint = new Paint();
        // shadowPaint must exist before this call, because setShadowColor writes to it;
        // Color.BLACK yields 0x44000000, 0x14000000 and 0x00000000.
        this.setShadowColor(Color.BLACK);
        this.clearPaint.setColor(0);
        Paint fillCopy = new Paint(4);
        fillCopy.setStyle(Paint.Style.FILL);
        this.fillPaint = fillCopy;
        // The copy takes fillPaint's settings at this point, and later changes to fillPaint are
        // not mirrored in it.
        this.fillCopyPaint = new Paint(this.fillPaint);
    }

    // Derives three colors from the given one, with alpha 68, 20 and 0.
    public final void setShadowColor(int color) {
        // Only this first, most opaque variant goes onto shadowPaint; shadowRadius and shadowAlpha
        // just store colour values.
        this.shadowColor = ColorUtils.setAlphaComponent(color, 68);
        this.shadowRadius = ColorUtils.setAlphaComponent(color, 20);
        this.shadowAlpha = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.shadowColor);
    }

    static {
        // The colour arrays start all zero, which is transparent, and the stops come out as {0,
        // 0.5, 1} and {0, 0, 0.5, 1}; being static, they are shared by every instance.
        gradientColors3 = new int[3];
        float[] stops3 = new float[3];
        stops3[1] = 0.5f;
        stops3[2] = 1.0f;
        gradientStops3 = stops3;
        gradientColors4 = new int[4];
        float[] stops4 = new float[4];
        stops4[2] = 0.5f;
        stops4[3] = 1.0f;
        gradientStops4 = stops4;
    }
}
