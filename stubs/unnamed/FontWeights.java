package unnamed;

/** Compose UI stand-in: font weights. */
public final class FontWeights {
    public static final FontWeights semiBold = new FontWeights(600);
    public static final FontWeights titleWeight = semiBold;

    public final int weight;

    /**
     * Unlike Compose's FontWeight, which throws for weights outside 1 to 1000, this constructor
     * checks nothing.
     */
    FontWeights(int weight) {
        this.weight = weight;
    }
}
