package unnamed;

/**
 * Stand-in for Compose's ImageVector: name, default size, viewport, root group, tint, mirroring
 * and the key its painter is remembered by.
 */
public final class VectorImage {
    public String name;
    public float defaultWidth, defaultHeight, viewportWidth, viewportHeight, genId;
    public VectorGroup root = new VectorGroup();
    public long tintColor = 16;
    public int tintBlendMode;
    public boolean autoMirror;
}
