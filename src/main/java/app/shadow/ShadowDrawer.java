/*
 * Paints soft shadows in pieces. drawCorner shades an elliptical arc with a radial gradient,
 * drawEdge shades a straight strip with a linear gradient, and fillPaint carries the solid dark
 * tone. All of them read the darkColor, midColor and clearColor set by setShadowColors. Both draw
 * methods reshape the caller's RectF in place and wrap their drawing in save and restore, so the
 * canvas transform and clip are unchanged afterwards.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {

    /**
     * These arrays are shared by all instances and rewritten on each draw call; only slots 1 and 2
     * of radialStops change.
     */
    public final static int[] radialColors = new int[4];
    public final static float[] radialStops = {0f, 0f, 0.5f, 1f};

    public final static int[] linearColors = new int[3];
    public final static float[] linearStops = {0f, 0.5f, 1f};

    public int darkColor;

    public int midColor;

    public int clearColor;

    public final Paint cornerPaint;

    public final Paint edgePaint;

    public final Path path = new Path();

    public final Paint fillPaint = new Paint();

    public Paint clipPaint = new Paint();

    public ShadowDrawer() {
        this(Color.BLACK);
    }

    public ShadowDrawer(int shadowColor) {
        setShadowColors(shadowColor);

        clipPaint.setColor(0);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        edgePaint = new Paint(cornerPaint);
    }

    public void drawCorner(final Canvas canvas, final Matrix setMatrix, final RectF bounds,
                           final int inset, final float startAngle, final float sweep) {
        // A negative sweep shades over the unchanged bounds, fading from clear to dark at the rim.
        // Otherwise the wedge path is saved first, the bounds grow outward by inset, and the shade
        // fades from dark to clear.
        final boolean clockwise = sweep < 0;
        final Path path = this.path;
        if (clockwise) {
            radialColors[0] = 0;
            radialColors[1] = clearColor;
            radialColors[2] = midColor;
            radialColors[3] = darkColor;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweep);
            path.close();

            // Grows the caller's rect on every side, so the radius below includes the inset.
            bounds.inset(-inset, -inset);

            radialColors[0] = 0;
            radialColors[1] = darkColor;
            radialColors[2] = midColor;
            radialColors[3] = clearColor;
        }

        float radius = bounds.width() / 2f;
        // Returns early on empty bounds, before inset / radius would divide by zero.
        if (radius <= 0f) {
            return;
        }

        // Places the color band in the outer inset of the radius: an inset of 10 and a radius of
        // 30 give stop1 0.667 and stop2 0.833.
        float stop1 = 1f - (inset / radius) * 1f;
        float stop2 = (1f - stop1) / 2f + stop1;
        radialStops[1] = stop1;
        radialStops[2] = stop2;
        Shader gradient = new RadialGradient(bounds.centerX(), bounds.centerY(), radius,
                radialColors, radialStops, Shader.TileMode.CLAMP);
        cornerPaint.setShader(gradient);
        canvas.save();
        canvas.concat(setMatrix);
        // RadialGradient is circular, so scaling y by height / width stretches it to the aspect
        // ratio of the bounds.
        canvas.scale(1f, bounds.height() / bounds.width());
        if (clockwise) {
            canvas.drawArc(bounds, startAngle, sweep, true, cornerPaint);
        } else {
            // keep the shadow out of the inner wedge of the arc
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, clipPaint);
            canvas.drawArc(bounds, startAngle, sweep, true, cornerPaint);
        }
        canvas.restore();
    }


    public void drawEdge(final Canvas canvas, final Matrix matrix, final RectF bounds,
                         final int inset) {
        // Moves only the top up by inset: top 0, bottom 10 and inset 4 become top -4 and bottom
        // 10.
        bounds.bottom = bounds.bottom + inset;
        bounds.offset(0, -inset);

        linearColors[0] = clearColor;
        linearColors[1] = midColor;
        linearColors[2] = darkColor;
        // Vertical gradient from clear at the top to dark at the bottom of the strip; the matrix
        // then positions and orients it.
        edgePaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom,
                linearColors, linearStops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(bounds, edgePaint);
        canvas.restore();
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public void setShadowColors(int rawShadowColor) {
        // Sets alpha to 68, 20 and 0 out of 255, so black gives 0x44000000, 0x14000000 and
        // 0x00000000.
        final int shadowColor = ColorUtils.setAlphaComponent(rawShadowColor, 68);
        final int mid = ColorUtils.setAlphaComponent(rawShadowColor, 20);
        final int normal = ColorUtils.setAlphaComponent(rawShadowColor, 0);

        this.darkColor = shadowColor;
        this.midColor = mid;
        this.clearColor = normal;
        fillPaint.setColor(shadowColor);
    }


}
