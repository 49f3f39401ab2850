/*
 * Chooses its PlatformSpec once, in the constructor, from the device's SDK level, so the spec
 * stays the same for the life of an instance.
 */
package unnamed;

import android.os.Build;

import kotlin.collections.CollectionsKt;

public final class SdkAwareSpec implements yx1 {
    public final PlatformSpec spec;

    public SdkAwareSpec() {
        PlatformSpec value;
        // API 34 and newer get Api34Spec. Older devices get LegacySpec.
        if (Build.VERSION.SDK_INT >= 34) {
            value = Api34Spec.INSTANCE;
        } else {
            value = LegacySpec.INSTANCE;
        }
        this.spec = value;
        CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
