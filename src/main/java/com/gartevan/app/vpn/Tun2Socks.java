/*
 * Binds the native tunnel library loaded at class init; GarteVanService starts it with the config
 * path and VPN descriptor and stops it on teardown.
 */
package com.gartevan.app.vpn;

public final class Tun2Socks {
    public static final int $stable = 0;
    public static final Tun2Socks INSTANCE = new Tun2Socks();

    public static final native long[] TProxyGetStats();

    public static final native boolean TProxyIsRunning();

    public static final native boolean TProxyStartService(String configPath, int fd);

    public static final native boolean TProxyStopService();

    private Tun2Socks() {
    }

    static {
        System.loadLibrary("surok");
    }
}
