package unnamed;

/** Stand-in: something that answers one flag, isSet. */
public interface FlagSource {
    boolean isSet();
}
