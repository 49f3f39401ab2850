package unnamed;

import java.util.ArrayList;

/** Stand-in: the entries kept for one key; release lets them go. */
public final class EntrySet extends ArrayList<Object> {
    public void release() {
        clear();
    }
}
