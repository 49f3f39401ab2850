package unnamed;

import android.graphics.drawable.GradientDrawable;

/** Compose UI stand-in: a rectangle with rounded corners, or a circle. */
public final class Shape {
    final float radius;
    final boolean circle;

    Shape(float radius, boolean circle) {
        this.radius = radius;
        this.circle = circle;
    }

    void shape(GradientDrawable drawable, float density) {
        if (circle) {
            drawable.setShape(GradientDrawable.OVAL);
        } else {
            drawable.setCornerRadius(radius * density);
        }
    }
}
