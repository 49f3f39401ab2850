package unnamed;

import androidx.compose.runtime.Composer;

/** Compose UI stand-in: the column's layout policy for a horizontal alignment. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(alignment.gravity | android.view.Gravity.TOP);
    }
}
