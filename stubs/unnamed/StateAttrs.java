package unnamed;

import com.gartevan.app.R;

/**
 * Stand-in for androidx.core's ColorStateListItem styleable: the attributes a color state list's
 * item is read with, in the order the inflater reads them (color, alpha, lStar, app alpha, app lStar).
 */
public final class StateAttrs {
    public static final int[] attrs = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};

    private StateAttrs() {
    }
}
