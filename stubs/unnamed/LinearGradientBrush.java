package unnamed;

import android.graphics.drawable.GradientDrawable;

import java.util.List;

/** Compose UI stand-in: a linear gradient between two points (x in the high, y in the low 32 bits); drawn left to right. */
public final class LinearGradientBrush extends Brush {
    final List colors;
    final long start;
    final long end;

    public LinearGradientBrush(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    @Override
    void paint(GradientDrawable drawable) {
        drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        drawable.setColors(Color.argb(colors));
    }
}
