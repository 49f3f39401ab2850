package unnamed;

/**
 * Stand-in for Compose's ImageVector: name, default size, viewport, root group, tint, mirroring
 * and the key its painter is remembered by.
 */
public final class lb0 {
    public String a;
    public float b, c, d, e, j;
    public cu1 f = new cu1();
    public long g = 16;
    public int h;
    public boolean i;
}
