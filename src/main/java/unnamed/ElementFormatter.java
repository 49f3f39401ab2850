package unnamed;

import com.gartevan.app.data.ServerProfile;

import kotlin.jvm.functions.Function1;

/** Formats a ping pair for the log as "Title=42", or "Title=-" when the ping failed. */
public final class ElementFormatter implements Function1 {
    public final byte kind;

    public ElementFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        PingPair pingPair = (PingPair) object;
        Long ping = (Long) pingPair.second;
        return ((ServerProfile) pingPair.first).getDest().getTitle() + '=' + (ping != null && ping.longValue() == Long.MAX_VALUE ? "-" : ping);
    }
}
