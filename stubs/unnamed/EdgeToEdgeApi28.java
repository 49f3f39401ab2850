package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** androidx.activity stand-in (enableEdgeToEdge, API 28): content also extends into short-edge cutouts. */
public class EdgeToEdgeApi28 extends EdgeToEdgeBase {
    @Override
    public void clearStyle(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
