package unnamed;

import android.graphics.drawable.GradientDrawable;

import java.util.List;

/** Compose UI stand-in: a radial gradient from the centre out. */
public final class RadialGradientBrush extends Brush {
    final List colors;

    public RadialGradientBrush(List colors) {
        this.colors = colors;
    }

    @Override
    void paint(GradientDrawable drawable) {
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        drawable.setGradientRadius(200);
        drawable.setColors(Color.argb(colors));
    }
}
