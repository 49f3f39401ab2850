package unnamed;

import androidx.compose.runtime.Composer;

/** Compose UI stand-in: the row's layout policy for a vertical alignment. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy measurePolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(alignment.gravity | android.view.Gravity.LEFT);
    }
}
