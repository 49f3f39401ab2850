package unnamed;

import com.gartevan.app.data.ServerProfile;

/** A profile and its ping in milliseconds (Long.MAX_VALUE when it could not be measured). */
public final class PingPair {
    public final Object first;
    public final Object second;
    public final ServerProfile profile;

    public PingPair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.profile = (ServerProfile) first;
    }
}
