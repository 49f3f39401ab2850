package unnamed;

import android.content.Intent;

/** Stand-in for androidx.core's IntentCompat: the Intent extra of an installer status. */
public final class ParcelableExtras {

    private ParcelableExtras() {
    }

    public static Intent get(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
