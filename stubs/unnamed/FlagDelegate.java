package unnamed;

/** Stand-in: the delegate type FlagOwner hands its flag question to. */
public interface FlagDelegate {
}
