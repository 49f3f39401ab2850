/*
 * Connects the VPN service to the first working server from a list of profiles. When sortByPing is
 * set and there are at least two profiles, it pings them all in parallel and reorders them by the
 * result. It then tries each profile in turn: start the tunnel, check traffic through a SOCKS
 * proxy on the loopback address with HTTP probes and then plain TCP connects, and either publish
 * the connected state or stop the tunnel and move on. If no profile works, it posts an error,
 * vibrates and stops the VPN, while an interrupt at any checkpoint makes run return early.
 */
package unnamed;

import android.util.Log;

import com.gartevan.app.R;
import com.gartevan.app.data.ServerProfile;
import com.gartevan.app.data.Store;
import com.gartevan.app.vpn.GarteVanService;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.gartevan.app.data.Remote;

public final class ServerConnectTask implements Runnable {
    public final boolean sortByPing;
    /**
     * Candidate profiles in preference order. When pinging, run builds a sorted copy and leaves
     * this list as it is.
     */
    public final ArrayList profiles;
    public final GarteVanService vpnService;

    public ServerConnectTask(boolean sortByPing, ArrayList profiles, GarteVanService vpnService) {
        this.sortByPing = sortByPing;
        this.profiles = profiles;
        this.vpnService = vpnService;
    }

    @Override
    public final void run() {
        List serverAddresses = GarteVanService.serverAddresses;
        boolean sortByPing = this.sortByPing;
        ArrayList arrayList = this.profiles;
        if (sortByPing) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            if (arrayList.size() >= 2) {
                // One thread per profile, so all pings run at once.
                ExecutorService pool = Executors.newFixedThreadPool(arrayList.size());
                ArrayList futures = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    futures.add(pool.submit(new PingCallable((ServerProfile) it.next())));
                }
                // No further tasks are accepted. awaitTermination waits at most 3000 ms and its
                // result is not checked, so pings still running are counted as failures below.
                pool.shutdown();
                try {
                    pool.awaitTermination(3000L, timeUnit);
                } catch (InterruptedException e) {
                    // If interrupted while waiting, running pings are cancelled and the flag
                    // restored, and no server is tried.
                    pool.shutdownNow();
                    Thread.currentThread().interrupt();
                    return;
                }
                ArrayList pings = new ArrayList(CollectionUtils.sizeOrDefault(futures, 10));
                Iterator it2 = futures.iterator();
                while (it2.hasNext()) {
                    Future future = (Future) it2.next();
                    Object pingResult;
                    try {
                        // A zero timeout never waits, so an unfinished ping throws a
                        // TimeoutException. Any exception, including one from a failed ping,
                        // becomes a FailureResult.
                        pingResult = (Long) future.get(0L, timeUnit);
                    } catch (Throwable th) {
                        pingResult = new FailureResult(th);
                    }
                    // unfinished or failed pings sort last
                    if (pingResult instanceof FailureResult) {
                        pingResult = Long.MAX_VALUE;
                    }
                    pings.add((Long) pingResult);
                }
                Iterator it3 = arrayList.iterator();
                Iterator it4 = pings.iterator();
                ArrayList pairs = new ArrayList(Math.min(CollectionUtils.sizeOrDefault(arrayList, 10), CollectionUtils.sizeOrDefault(pings, 10)));
                // Pairs each profile with the ping at the same index; both lists hold one entry
                // per profile.
                while (it3.hasNext() && it4.hasNext()) {
                    pairs.add(new PingPair(it3.next(), it4.next()));
                }
                // The pairs are ordered by PingComparator and logged, and the profiles are then
                // taken back out in that order.
                Iterable sorted = CollectionOps.sortedWith(pairs, new PingComparator((byte) 9));
                Log.i("tunnel-app", "ping: ".concat(CollectionOps.joinToString(sorted, null, null, null, new DispatchingFunction1((byte) 24), 31)));
                arrayList = new ArrayList(CollectionUtils.sizeOrDefault(sorted, 10));
                Iterator it5 = sorted.iterator();
                while (it5.hasNext()) {
                    arrayList.add(((PingPair) it5.next()).profile);
                }
            }
        }
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        Iterator profileIterator = arrayList.iterator();
        // i counts attempts, so only the first profile shows its bare name as status and later
        // ones show a "trying" message.
        int i = 0;
        while (true) {
            // Reached when every profile has failed or the list is empty.
            if (!profileIterator.hasNext()) {
                LiveValue liveValue = LogChannels.errorText;
                String string = StringResources.getString(R.string.err_no_server);
                liveValue.post(null, string);
                this.vpnService.vibrate(GarteVanService.errorVibration);
                vpnService.stopVpn(false);
                return;
            }
            int i2 = i + 1;
            ServerProfile serverProfile = (ServerProfile) profileIterator.next();
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            if (i == 0) {
                LiveValue liveValue2 = LogChannels.statusText;
                liveValue2.emit(serverProfile.getName());
            } else {
                LiveValue liveValue3 = LogChannels.statusText;
                liveValue3.emit(StringResources.getString(R.string.trying, serverProfile.getName()));
            }
            // When the tunnel fails to start, the loop moves on to the next profile without
            // calling stopVpn.
            if (vpnService.startVpn(serverProfile.getConfig(), true, serverProfile.getName())) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                Proxy proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 10808));
                builder.proxy(proxy);
                builder.connectTimeout(4L, TimeUnit.SECONDS);
                builder.readTimeout(6L, TimeUnit.SECONDS);
                OkHttpClient client = builder.build();
                boolean trafficOk = false;
                boolean sleepInterrupted = false;
                // Up to two HTTP probes. Success needs a 2xx response whose body contains the text
                // "exit":" and a null body counts as empty.
                for (int attempt = 0; attempt < 2; attempt++) {
                    try {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(Remote.url("https://probe.example/api/v1/ip"));
                        requestBuilder.header("User-Agent", "TunnelApp-probe");
                        Request request = requestBuilder.build();
                        Response response = client.newCall(request).execute();
                        boolean hasExit = false;
                        try {
                            if (response.isSuccessful()) {
                                ResponseBody body = response.body();
                                String text;
                                if (body == null || (text = body.string()) == null) {
                                    text = "";
                                }
                                hasExit = StringOps.contains(text, "\"exit\":\"");
                            }
                        } catch (Throwable th) {
                            // The response is closed on both paths: closeFinally on an exception,
                            // which is then rethrown to the outer catch, and close otherwise.
                            ResourceCloser.closeFinally(response, th);
                            throw th;
                        }
                        response.close();
                        if (hasExit) {
                            trafficOk = true;
                            break;
                        }
                    } catch (Exception ex) {
                        // A network error counts as a failed attempt and the loop continues.
                        Log.w("tunnel-app", "probe " + (attempt + 1) + " failed: " + ex.getMessage());
                    }
                    try {
                        // The pause follows every failed attempt, including the second one.
                        Thread.sleep(1200L);
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored so the loop ends after this tunnel.
                        Thread.currentThread().interrupt();
                        sleepInterrupted = true;
                        break;
                    }
                }
                // fall back to plain TCP connects through the tunnel
                if (!trafficOk && !sleepInterrupted) {
                    for (String address : (List<String>) GarteVanService.serverAddresses) {
                        try {
                            Socket socket = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 10808)));
                            boolean connected;
                            try {
                                // createUnresolved leaves name resolution to the SOCKS proxy. Each
                                // address is tried on port 443 with a 4000 ms timeout, and the
                                // first successful connect counts as working traffic.
                                socket.connect(InetSocketAddress.createUnresolved(Remote.host(address), 443), 4000);
                                connected = socket.isConnected();
                            } catch (Throwable th) {
                                ResourceCloser.closeFinally(socket, th);
                                throw th;
                            }
                            socket.close();
                            if (connected) {
                                trafficOk = true;
                                break;
                            }
                        } catch (Exception ex) {
                            Log.w("tunnel-app", "probeByIp " + address + ": " + ex.getMessage());
                        }
                    }
                }
                // On success the status shows the profile name, the profile is stored as last
                // good, the connect time and On state are posted, and the error text is cleared.
                // The service is then moved to the foreground with notification id 1, ending the
                // run.
                if (trafficOk) {
                    LogChannels.statusText.emit(serverProfile.getName());
                    Store.INSTANCE.setLastGood(serverProfile.getName());
                    LiveValue connectedAt = LogChannels.connectedAt;
                    Long now = System.currentTimeMillis();
                    connectedAt.post(null, now);
                    LiveValue connectionState = LogChannels.connectionState;
                    connectionState.post(null, ConnectionState.On);
                    LogChannels.errorText.emit(null);
                    vpnService.vibrate(GarteVanService.successVibration);
                    vpnService.startForeground(1, vpnService.buildNotification(false, serverProfile.getName()));
                    return;
                }
                Log.w("tunnel-app", "no traffic via " + serverProfile.getName() + ", trying next");
                // Tears down this tunnel before the next profile with stopVpn(true); the final
                // failure path passes false instead.
                vpnService.stopVpn(true);
            }
            i = i2;
        }
    }
}
