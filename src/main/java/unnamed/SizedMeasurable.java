/*
 * Wraps a MeasurableNode so that measure returns a FixedSizeItem sized from one intrinsic of the
 * wrapped node, while intrinsic queries and parent data pass straight through. Mode picks the max
 * or the min intrinsic, and dimension picks width or height. Type only decides which of three enum
 * type pairs those two values are cast to, and it is handed on to the FixedSizeItem. The three
 * branches of measure compute the same sizes, so the sizes depend only on mode, dimension and
 * constraints.
 */
package unnamed;

public final class SizedMeasurable implements MeasurableNode {
    // Selects which pair of intrinsic enums the mode and dimension belong to.
    public final byte type;
    /**
     * This is the wrapped node; every intrinsic query, parent data read and intrinsic lookup
     * inside measure goes to it.
     */
    public final MeasurableNode measurable;
    /**
     * Must be an instance of the mode enum that matches type (IntrinsicMode for 0,
     * LayoutIntrinsicMode for 1, NodeIntrinsicMode otherwise), or measure throws
     * ClassCastException.
     */
    public final Enum mode;
    /**
     * Must match type in the same way: IntrinsicDimension, LayoutIntrinsicDimension or
     * NodeIntrinsicDimension.
     */
    public final Enum dimension;

    public SizedMeasurable(MeasurableNode measurable, Enum mode, Enum dimension, byte type) {
        this.type = type;
        this.measurable = measurable;
        this.mode = mode;
        this.dimension = dimension;
    }

    /**
     * All three cases return the wrapped node's parent data, so type never changes the result.
     */
    @Override
    public final Object getParentData() {
        byte b = this.type;
        MeasurableNode measurable = this.measurable;
        switch (b) {
            case 0:
                return measurable.getParentData();
            case 1:
                return measurable.getParentData();
            default:
                return measurable.getParentData();
        }
    }

    /**
     * Each case forwards size unchanged to the wrapped node, as in every intrinsic method of this
     * class.
     */
    @Override
    public final int maxIntrinsicHeight(int size) {
        byte b = this.type;
        MeasurableNode measurable = this.measurable;
        switch (b) {
            case 0:
                return measurable.maxIntrinsicHeight(size);
            case 1:
                return measurable.maxIntrinsicHeight(size);
            default:
                return measurable.maxIntrinsicHeight(size);
        }
    }

    /**
     * Forwarded unchanged whatever type is.
     */
    @Override
    public final int maxIntrinsicWidth(int size) {
        byte b = this.type;
        MeasurableNode measurable = this.measurable;
        switch (b) {
            case 0:
                return measurable.maxIntrinsicWidth(size);
            case 1:
                return measurable.maxIntrinsicWidth(size);
            default:
                return measurable.maxIntrinsicWidth(size);
        }
    }

    // Measures to the intrinsic size along the chosen dimension and the bounded size along the other.
    @Override
    public final MeasuredItem measure(long constraints) {
        byte type = this.type;
        Enum mode = this.mode;
        Enum dimension = this.dimension;
        MeasurableNode measurable = this.measurable;
        // This size is used on the non-intrinsic axis when the constraints leave that axis
        // unbounded.
        int unbounded = 32767;
        switch (type) {
            case 0:
                {
                    IntrinsicDimension widthHeight = (IntrinsicDimension) dimension;
                    IntrinsicMode minMax = (IntrinsicMode) mode;
                    IntrinsicMode max = IntrinsicMode.Max;
                    FixedSizeItem item;
                    if (widthHeight == IntrinsicDimension.Width) {
                        // Width is the wrapped node's max intrinsic width when mode is Max, and
                        // any other mode takes the min; both are queried at the constraints' max
                        // height.
                        int width = minMax == max ? measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints)) : measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
                        // For example, a bounded max height of 200 with mode Max gives width
                        // maxIntrinsicWidth(200) and height 200; with an unbounded height the item
                        // is 32767 tall.
                        int height = ConstraintsUtil.hasBoundedHeight(constraints) ? ConstraintsUtil.maxHeight(constraints) : unbounded;
                        item = new FixedSizeItem(width, height, (byte) 0);
                    } else {
                        // Height mirrors the width case: the intrinsic height at the constraints'
                        // max width, with the bounded max width or 32767 as the width.
                        int height = minMax == max ? measurable.maxIntrinsicHeight(ConstraintsUtil.maxWidth(constraints)) : measurable.minIntrinsicHeight(ConstraintsUtil.maxWidth(constraints));
                        int width = ConstraintsUtil.hasBoundedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : unbounded;
                        item = new FixedSizeItem(width, height, (byte) 0);
                    }
                    return item;
                }
            case 1:
                {
                    // Same computation as case 0, using the layout enum types and passing 1 to
                    // FixedSizeItem.
                    LayoutIntrinsicDimension widthHeight = (LayoutIntrinsicDimension) dimension;
                    LayoutIntrinsicMode minMax = (LayoutIntrinsicMode) mode;
                    LayoutIntrinsicMode max = LayoutIntrinsicMode.Max;
                    FixedSizeItem item;
                    if (widthHeight == LayoutIntrinsicDimension.Width) {
                        int width = minMax == max ? measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints)) : measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
                        int height = ConstraintsUtil.hasBoundedHeight(constraints) ? ConstraintsUtil.maxHeight(constraints) : unbounded;
                        item = new FixedSizeItem(width, height, (byte) 1);
                    } else {
                        int height = minMax == max ? measurable.maxIntrinsicHeight(ConstraintsUtil.maxWidth(constraints)) : measurable.minIntrinsicHeight(ConstraintsUtil.maxWidth(constraints));
                        int width = ConstraintsUtil.hasBoundedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : unbounded;
                        item = new FixedSizeItem(width, height, (byte) 1);
                    }
                    return item;
                }
            default:
                {
                    // Any type other than 0 or 1 lands here, with the node enum types and 2 passed
                    // to FixedSizeItem; for example, type 5 still casts to NodeIntrinsicDimension.
                    NodeIntrinsicDimension widthHeight = (NodeIntrinsicDimension) dimension;
                    NodeIntrinsicMode minMax = (NodeIntrinsicMode) mode;
                    NodeIntrinsicMode max = NodeIntrinsicMode.Max;
                    FixedSizeItem item;
                    if (widthHeight == NodeIntrinsicDimension.Width) {
                        int width = minMax == max ? measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints)) : measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
                        int height = ConstraintsUtil.hasBoundedHeight(constraints) ? ConstraintsUtil.maxHeight(constraints) : unbounded;
                        item = new FixedSizeItem(width, height, (byte) 2);
                    } else {
                        int height = minMax == max ? measurable.maxIntrinsicHeight(ConstraintsUtil.maxWidth(constraints)) : measurable.minIntrinsicHeight(ConstraintsUtil.maxWidth(constraints));
                        int width = ConstraintsUtil.hasBoundedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : unbounded;
                        item = new FixedSizeItem(width, height, (byte) 2);
                    }
                    return item;
                }
        }
    }

    /**
     * Forwarded unchanged whatever type is.
     */
    @Override
    public final int minIntrinsicHeight(int size) {
        byte b = this.type;
        MeasurableNode measurable = this.measurable;
        switch (b) {
            case 0:
                return measurable.minIntrinsicHeight(size);
            case 1:
                return measurable.minIntrinsicHeight(size);
            default:
                return measurable.minIntrinsicHeight(size);
        }
    }

    /**
     * Forwarded unchanged whatever type is.
     */
    @Override
    public final int minIntrinsicWidth(int size) {
        byte b = this.type;
        MeasurableNode measurable = this.measurable;
        switch (b) {
            case 0:
                return measurable.minIntrinsicWidth(size);
            case 1:
                return measurable.minIntrinsicWidth(size);
            default:
                return measurable.minIntrinsicWidth(size);
        }
    }
}
