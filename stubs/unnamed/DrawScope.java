package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Compose UI stand-in: what a Canvas's draw block draws on, with its size. */
public final class DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;

    DrawScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    /** A ring around the centre, in an ARGB colour. */
    public void drawRing(long color, float radius, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor((int) color);
        canvas.drawCircle(width / 2, height / 2, radius, paint);
    }
}
