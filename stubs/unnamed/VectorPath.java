package unnamed;

import java.util.List;

/**
 * Stand-in for a Compose vector path: path data, fill type, fill and stroke with their alphas,
 * stroke width, cap, join, miter and trim.
 */
public final class VectorPath extends VectorNode {
    public List pathData;
    public int pathFillType, strokeLineCap, strokeLineJoin;
    public Object fill, stroke;
    public float fillAlpha = 1f, strokeAlpha = 1f, strokeLineWidth, strokeLineMiter = 4f, trimPathStart,
            trimPathEnd = 1f, trimPathOffset;
}
