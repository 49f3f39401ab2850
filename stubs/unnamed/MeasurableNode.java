package unnamed;

/** Stand-in for Compose UI's Measurable with its intrinsic sizes. */
public interface MeasurableNode {
    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    MeasuredItem measure(long constraints);
}
