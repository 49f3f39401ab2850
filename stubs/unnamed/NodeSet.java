package unnamed;

import java.util.ArrayList;

/** Compose UI stand-in: a small ordered set of nodes (a plain ArrayList). */
public final class NodeSet extends ArrayList<Object> {
}
