package unnamed;

import java.util.HashMap;

/** Stand-in: a node's entry sets by key (a plain HashMap). */
public final class KeyedMap extends HashMap<Object, Object> {
}
