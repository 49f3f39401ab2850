package unnamed;

import kotlinx.serialization.descriptors.StructureKind;

/** Stand-in names for kotlinx.serialization's StructureKind objects. */
public final class jj1 {
    public static final StructureKind c = StructureKind.LIST.INSTANCE;
    public static final StructureKind d = StructureKind.MAP.INSTANCE;
}
