package unnamed;

import android.graphics.drawable.GradientDrawable;

/** Compose UI stand-in: how a background is filled. */
public abstract class Brush {
    abstract void paint(GradientDrawable drawable);
}
