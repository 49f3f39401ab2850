package unnamed;

/** Stand-in: a spec value (see mu and a3 for the two there are). */
public interface lu {
}
