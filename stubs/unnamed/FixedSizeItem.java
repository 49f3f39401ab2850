package unnamed;

/** Stand-in: a measured item of a fixed size, tagged with the kind of intrinsics it came from. */
public final class FixedSizeItem implements MeasuredItem {
    public final int width;
    public final int height;
    public final byte kind;

    public FixedSizeItem(int width, int height, byte kind) {
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
