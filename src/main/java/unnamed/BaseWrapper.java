package unnamed;

/**
 * Can be built empty or from a source passed to Wrapper.
 */
public class BaseWrapper extends Wrapper {
    public BaseWrapper() {
    }

    public BaseWrapper(WrapperSource source) {
        super(source);
    }
}
