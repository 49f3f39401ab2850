package unnamed;

import java.util.List;

/**
 * Stand-in for a Compose vector path: path data, fill type, fill and stroke with their alphas,
 * stroke width, cap, join, miter and trim.
 */
public final class gu1 extends eu1 {
    public List g;
    public int h, n, o;
    public Object i, k;
    public float j = 1f, l = 1f, m, p = 4f, q, r = 1f, s;
}
