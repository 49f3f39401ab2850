package unnamed;

import android.view.View;
import android.view.Window;

/** androidx.activity stand-in (enableEdgeToEdge): draws behind the system bars and colours them with their scrims. */
public class EdgeToEdgeBase {
    public void applyStyle(ThemeRange statusBarStyle, ThemeRange navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }

    /** Before API 28 there is no cutout mode to set. */
    public void clearStyle(Window window) {
    }
}
