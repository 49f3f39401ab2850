package unnamed;

/** Stand-in: a FlagDelegate whose state holds the flag. */
public class FlagState implements FlagDelegate {
    public final State state = new State();

    public static final class State {
        public volatile boolean flag;
    }
}
