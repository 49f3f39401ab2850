package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Arrays;

/** Material3 stand-in: Icon, a view that fills the vector's paths in the tint, with its description. */
public final class IconKt {
    private IconKt() {
    }

    public static void icon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Updater.leaf(composer, NodeFactories.icon, modifier, DefaultValues.PaintKey, Arrays.asList(image, tint), DefaultValues.DescriptionKey, contentDescription);
    }
}
