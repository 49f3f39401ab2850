package unnamed;

/** Stand-in for Compose UI's Placeable: the result of measuring, with its size. */
public interface MeasuredItem {
    int getWidth();

    int getHeight();
}
