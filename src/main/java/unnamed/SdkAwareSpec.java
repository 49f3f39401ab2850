package unnamed;

import android.os.Build;

import kotlin.collections.CollectionsKt;

public final class SdkAwareSpec implements yx1 {
    public final lu spec;

    public SdkAwareSpec() {
        lu value;
        // On API 34 and newer the spec is mu.f. Older devices get a3.N.
        if (Build.VERSION.SDK_INT >= 34) {
            value = mu.f;
        } else {
            value = a3.N;
        }
        this.spec = value;
        CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
