package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Compose UI stand-in: the view of an Icon (its vector's paths in the tint) or of a Canvas (its draw block). */
public final class PaintedView extends View {
    Object paint;

    public PaintedView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint instanceof Function1) {
            ((Function1) paint).invoke(new DrawScope(canvas, getWidth(), getHeight()));
        } else if (paint instanceof List) {
            ImageVector vector = (ImageVector) ((List) paint).get(0);
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setColor((int) (long) (Long) ((List) paint).get(1));
            Matrix scale = new Matrix();
            scale.setScale(getWidth() / vector.viewportWidth, getHeight() / vector.viewportHeight);
            // Paths are only filled in the tint, never stroked, though Compose vectors may stroke
            // paths.
            for (Path path : vector.paths) {
                Path scaled = new Path(path);
                scaled.transform(scale);
                canvas.drawPath(scaled, fill);
            }
        }
    }
}
