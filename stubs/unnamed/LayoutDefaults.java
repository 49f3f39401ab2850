package unnamed;

import android.view.ViewGroup;

/** androidx.activity stand-in: the content view's layout params (wrap content). */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
