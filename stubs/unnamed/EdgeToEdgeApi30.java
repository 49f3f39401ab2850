package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** androidx.activity stand-in (enableEdgeToEdge, API 30): the decor no longer fits the system windows; cutouts always. */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void applyStyle(ThemeRange statusBarStyle, ThemeRange navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        // The inherited steps set only the bar colours; unlike androidx.activity, no light or dark
        // bar icons follow from the flags.
        super.applyStyle(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }

    @Override
    public void clearStyle(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
