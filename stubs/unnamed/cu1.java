package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Compose vector group: name, rotation, pivot, scale, translation, clip path and
 * children.
 */
public final class cu1 extends eu1 {
    public String f;
    public float g, h, i, j = 1f, k = 1f, l, m;
    public List n;
    public final ArrayList o = new ArrayList();
}
