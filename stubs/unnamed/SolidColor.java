package unnamed;

import android.graphics.drawable.GradientDrawable;

/** Compose UI stand-in: a background of one colour. */
public final class SolidColor extends Brush {
    final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    void paint(GradientDrawable drawable) {
        drawable.setColor((int) color);
    }
}
