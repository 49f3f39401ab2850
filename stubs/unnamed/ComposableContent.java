package unnamed;

import androidx.compose.runtime.Composer;

/** Compose stand-in: content composed for a value, with the composer and changed flags. */
public interface ComposableContent {
    Object invoke(Object value, Composer composer, int changed);
}
