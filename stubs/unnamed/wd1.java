package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** Stand-in names for kotlinx.serialization's SerialKind objects. */
public final class wd1 {
    public static final SerialKind b = SerialKind.CONTEXTUAL.INSTANCE;
    public static final SerialKind c = SerialKind.ENUM.INSTANCE;
}
