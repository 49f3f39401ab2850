package unnamed;

import androidx.compose.runtime.Composer;

/** A composable taking four values and a flag, with the Composer and its changed flags. */
public interface ComposableRenderer {
    void render(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, int changed);
}
