/*
 * Builds two LazySpec constants once, in the static initializer; each wraps a SpecFactory with its
 * own kind byte (19 or 20) and shares LazySpec kind 0.
 */
package unnamed;

public abstract class DefaultConfigs {

    public static final LazySpec firstSpec;

    public static final LazySpec secondSpec;

    static {

        SpecFactory firstFactory = new SpecFactory((byte) 19);

        byte kind = 0;

        firstSpec = new LazySpec(firstFactory, kind);

        SpecFactory secondFactory = new SpecFactory((byte) 20);

        secondSpec = new LazySpec(secondFactory, kind);
    }
}
