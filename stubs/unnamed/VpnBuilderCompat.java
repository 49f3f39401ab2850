package unnamed;

import android.net.VpnService;

/** Stand-in: the API 29 part of the VPN builder, kept apart for older systems. */
public final class VpnBuilderCompat {

    private VpnBuilderCompat() {
    }

    public static void setUnmetered(VpnService.Builder builder) {
        builder.setMetered(false);
    }
}
