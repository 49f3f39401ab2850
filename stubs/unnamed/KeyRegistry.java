package unnamed;

import java.util.HashSet;

/** Stand-in: the keys a node has registered (a plain HashSet). */
public final class KeyRegistry extends HashSet<Object> {
}
