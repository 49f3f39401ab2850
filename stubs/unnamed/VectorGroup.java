package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Compose vector group: name, rotation, pivot, scale, translation, clip path and
 * children.
 */
public final class VectorGroup extends VectorNode {
    public String name;
    public float rotation, pivotX, pivotY, scaleX = 1f, scaleY = 1f, translationX, translationY;
    public List clipPathData;
    public final ArrayList children = new ArrayList();
}
