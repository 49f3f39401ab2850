package unnamed;

/**
 * Can be built empty or from an mx1 source passed to yw1.
 */
public class BaseWrapper extends yw1 {
    public BaseWrapper() {
    }

    public BaseWrapper(mx1 source) {
        super(source);
    }
}
