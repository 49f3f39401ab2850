package unnamed;

/** Stand-in: an element that carries a mark. */
public interface MarkedElement extends ElementNode {
}
