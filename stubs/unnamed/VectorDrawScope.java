package unnamed;

/** Stand-in for the DrawScope a Compose vector is drawn in: it gives its draw context. */
public interface VectorDrawScope {
    DrawContext getDrawContext();
}
