package unnamed;

import android.view.View;
import android.view.Window;

/** androidx.activity stand-in (enableEdgeToEdge, API 29): the system adds no contrast scrim of its own. */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void applyStyle(ThemeRange statusBarStyle, ThemeRange navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.applyStyle(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
