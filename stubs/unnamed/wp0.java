package unnamed;

/** Stand-in: a yu0 whose state f holds the flag s. */
public class wp0 implements yu0 {
    public final State f = new State();

    public static final class State {
        public volatile boolean s;
    }
}
