/*
 * Draws a path given in unit coordinates, scaled to whatever bounds the drawable has at each draw.
 * The source path is never changed: each draw writes a scaled copy into boundsPath and fills it
 * with one shared paint. The colour, alpha and filter setters change that paint and ask for a
 * redraw.
 */
package btc.free.get.crane.helper;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Fills a path given in a 1 x 1 box, stretched to the drawable's bounds.
 */
public class PathDrawable extends Drawable {
    private Path path;
    /**
     * Reused on every draw to hold the scaled copy, so drawing creates no new Path.
     */
    private Path boundsPath = new Path();
    private Matrix matrix = new Matrix();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PathDrawable(Path path) {
        this.path = path;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Scaling comes first and moving second: with bounds (10, 20, 110, 70), the point (1, 1)
        // lands on (110, 70).
        matrix.setScale(bounds.width(), bounds.height());
        matrix.postTranslate(bounds.left, bounds.top);
        path.transform(matrix, boundsPath);
        canvas.drawPath(boundsPath, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the path need not cover the whole bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
