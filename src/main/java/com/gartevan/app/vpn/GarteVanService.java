/*
 * Runs the device VPN: an Xray core started through LibXray acts as the proxy, a VPN interface
 * captures all IPv4 and IPv6 traffic, and the native tunnel in Tun2Socks forwards packets from
 * that interface to a local SOCKS5 endpoint. onStartCommand either starts one given config
 * directly with startVpn or hands the candidate profiles it finds to a worker thread. startVpn and
 * stopVpn share the running flag, tunInterface and workerThread, and publish progress through the
 * LogChannels state, error, profile name and connection time. A failed start ends in stopVpn in
 * both modes, so partial setup is torn down.
 */
package com.gartevan.app.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;

import com.gartevan.app.R;
import com.gartevan.app.data.Api;
import com.gartevan.app.data.ServerProfile;
import com.gartevan.app.data.Store;
import com.gartevan.app.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import libXray.LibXray;

import unnamed.StringOps;
import unnamed.ConnectionState;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import unnamed.JsonElements;
import unnamed.Encodings;
import unnamed.MapSizing;
import unnamed.VpnBuilderCompat;
import unnamed.StreamCopier;
import unnamed.DialerController;
import unnamed.StringResources;
import unnamed.FailureResult;
import unnamed.ResourceCloser;
import unnamed.CollectionOps;
import unnamed.CollectionUtils;
import unnamed.ServerConnectTask;
import unnamed.LogChannels;

public final class GarteVanService extends VpnService {
    /**
     * Descriptor of the VPN interface; set only after the interface is established, and closed and
     * cleared by stopVpn.
     */
    public ParcelFileDescriptor tunInterface;
    /**
     * Thread running the current candidate-connect task; a new START with candidates and a
     * non-silent stop both interrupt it.
     */
    public Thread workerThread;
    /**
     * Becomes true only after the native tunnel has started; stopVpn reads it to decide whether to
     * stop the tunnel and play the disconnect pattern.
     */
    public boolean running;

    /**
     * Registered with LibXray on each start and passed as the dialer for the core's DNS setting.
     */
    public final DialerController dialerController = new DialerController(this, (byte) 4);

    public static final List<String> serverAddresses = CollectionUtils.listOf(new String[]{"203.0.113.1", "203.0.113.2", "203.0.113.3", "203.0.113.4", "203.0.113.5"});
    /**
     * Waveform timings in milliseconds, alternating off and on and starting with a zero delay, as
     * VibrationEffect.createWaveform reads them.
     */
    public static final long[] successVibration = {0, 35, 70, 70};
    public static final long[] disconnectVibration = {0, 110};
    public static final long[] errorVibration = {0, 30, 60, 30, 60, 30};

    /**
     * Plays a pattern once (repeat index -1); on Android 12 and later the default vibrator comes
     * from VibratorManager. No vibrator means a silent return, and any vibrate failure is
     * swallowed, so haptics cannot abort a connect or stop.
     */
    public final void vibrate(long[] pattern) {
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vm = getSystemService(VibratorManager.class);
            vibrator = vm != null ? vm.getDefaultVibrator() : null;
        } else {
            vibrator = getSystemService(Vibrator.class);
        }
        if (vibrator == null || !vibrator.hasVibrator()) return;
        try {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds the VPN interface with a /30 IPv4 and a /126 IPv6 address, default routes for both
     * families so all traffic enters the tunnel, two DNS servers and an MTU equal to the one
     * written into tunnel.yaml by startVpn. Returns null when establish does, which startVpn turns
     * into an error.
     */
    public final ParcelFileDescriptor establishTunnel() {
        VpnService.Builder builder = new VpnService.Builder()
                .setSession("Surok VPN")
                .setMtu(8500)
                .addAddress("172.19.0.1", 30)
                .addRoute("0.0.0.0", 0)
                .addAddress("fdfe:dcba:9876::1", 126)
                .addRoute("::", 0)
                .addDnsServer("1.1.1.1")
                .addDnsServer("8.8.8.8");
        try {
            // Keeps this app's own traffic out of the VPN, so the core's outbound connections are
            // not routed back into the tunnel; a failure here is ignored.
            builder.addDisallowedApplication(getPackageName());
        } catch (Throwable ignored) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The unmetered flag is set only on Android 10 and later.
            VpnBuilderCompat.setUnmetered(builder);
        }
        return builder.establish();
    }

    /**
     * Builds the ongoing foreground notification; connecting chooses the title, and a blank name
     * falls back to the fixed session label. The low-importance channel is created on first use.
     * Tapping opens MainActivity, and the action sends the STOP intent back to this service, which
     * onStartCommand turns into stopVpn(false).
     */
    public final Notification buildNotification(boolean connecting, String name) {
        NotificationManager nm = (NotificationManager) getSystemService(NotificationManager.class);
        if (nm.getNotificationChannel("vpn") == null) {
            NotificationChannel channel = new NotificationChannel("vpn", StringResources.get(R.string.notif_channel), NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            channel.setDescription(StringResources.get(R.string.notif_channel_desc));
            nm.createNotificationChannel(channel);
        }
        PendingIntent openApp = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent stopApp = PendingIntent.getService(this, 1, new Intent(this, GarteVanService.class).setAction("com.gartevan.app.STOP"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder b = (Notification.Builder) new Notification.Builder(this, "vpn")
                .setContentTitle(StringResources.get(connecting ? R.string.notif_connecting : R.string.notif_on))
                .setContentText(StringOps.isBlank(name) ? "Surok VPN" : name)
                .setSmallIcon(R.drawable.ic_notification)
                .setOngoing(true)
                .setContentIntent(openApp)
                .addAction(new Notification.Action.Builder(null, StringResources.get(R.string.notif_disconnect), stopApp).build());
        return b.build();
    }

    /**
     * Tears down in order: the native tunnel (only if running), then the Xray core and its DNS,
     * then the VPN descriptor, each step ignoring errors so later ones still run. Silent mode
     * stops there and leaves the worker, the published state, the foreground and the service
     * untouched, which startVpn relies on when restarting. Otherwise it interrupts the worker,
     * publishes Off with a zero connect time, removes the notification and stops the service.
     */
    public final void stopVpn(boolean isSilent) {
        if (running) {
            try {
                Tun2Socks.TProxyStopService();
            } catch (Throwable ignored) {
            }
            if (!isSilent) {
                vibrate(disconnectVibration);
            }
        }
        try {
            // Sent even when not running, so a core started before a failed tunnel step is still
            // stopped.
            LibXray.invoke("{\"apiVersion\":2,\"method\":\"stopXray\",\"payload\":{}}");
            LibXray.resetDNS();
        } catch (Throwable ignored) {
        }
        try {
            ParcelFileDescriptor parcelFileDescriptor = this.tunInterface;
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
        } catch (Throwable ignored) {
        }
        this.tunInterface = null;
        running = false;
        if (isSilent) {
            return;
        }
        Thread thread = this.workerThread;
        if (thread != null) {
            thread.interrupt();
        }
        LogChannels.state.updateState(null, ConnectionState.Off);
        LogChannels.connectedAt.updateState(null, 0L);
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    /**
     * Starts one session from an Xray JSON config and returns whether it came up; any throw from a
     * step lands in the catch. On success, silent mode publishes nothing, while normal mode sets
     * the connect time and On, vibrates and swaps in the connected notification. On failure,
     * normal mode records the message, vibrates and stops fully, while silent mode only tears
     * down.
     */
    public final boolean startVpn(String jsonString, boolean silent, String name) {
        // Any earlier session is torn down silently before a new one starts, so the worker, the
        // foreground and the service itself stay for the new start.
        if (running) stopVpn(true);
        // Clears the previous error and enters the foreground with the connecting notification
        // before the slow steps below.
        LogChannels.error.setValue(null);
        LogChannels.profileName.setValue(name);
        LogChannels.state.updateState(null, ConnectionState.Connecting);
        startForeground(1, buildNotification(true, name));
        try {
            LibXray.registerDialerController(this.dialerController);
            try {
                // DNS for the core's dialer; a failure is ignored and the start goes on.
                LibXray.setDNS(this.dialerController, "8.8.8.8:53");
            } catch (Throwable ignored) {
            }
            String xrayJson = buildXrayConfig(jsonString);
            // Builds {"apiVersion":2,"method":"runXray","payload":{"xrayJson":...}}; LinkedHashMap
            // keeps that key order in the encoded request.
            Map request = new LinkedHashMap<>();
            request.put("apiVersion", JsonElementKt.JsonPrimitive(2));
            request.put("method", JsonElements.primitive("runXray"));
            Map payload = new LinkedHashMap<>();
            payload.put("xrayJson", JsonElements.primitive(xrayJson));
            request.put("payload", new JsonObject(payload));
            String callRaw = LibXray.invoke(Json.Default.encodeToString((KSerializer) JsonObject.Companion.serializer(), new JsonObject(request)));
            JsonElement successValue = JsonElements.asObject(Json.Default.parseToJsonElement(callRaw)).get("success");
            // The reply counts as success only when its success field prints exactly as true; a
            // missing field or any other value throws with the reply's error element, which for a
            // JSON string keeps its quotes.
            if (!CollectionUtils.equal(successValue != null ? successValue.toString() : null, "true")) {
                JsonElement errorValue = JsonElements.asObject(Json.Default.parseToJsonElement(callRaw)).get("error");
                String errorText = errorValue != null ? errorValue.toString() : null;
                throw new IllegalStateException(StringResources.format(R.string.err_core, errorText == null ? "" : errorText));
            }
            ParcelFileDescriptor tun = establishTunnel();
            if (tun == null) {
                throw new IllegalStateException(StringResources.get(R.string.err_no_tun));
            }
            this.tunInterface = tun;
            File tunnelCfg = new File(getFilesDir(), "tunnel.yaml");
            Charset charset = Encodings.TEXT;
            FileOutputStream output = new FileOutputStream(tunnelCfg);
            try {
                output.write("tunnel:\n  mtu: 8500\nsocks5:\n  address: 127.0.0.1\n  port: 10808\n  udp: udp\nmisc:\n  task-stack-size: 20480\n  log-level: warn"
                        .getBytes(charset));
            } catch (Throwable th) {
                ResourceCloser.closeSuppressed(output, th);
                throw th;
            }
            output.close();
            String configPath = tunnelCfg.getAbsolutePath();
            if (!Tun2Socks.TProxyStartService(configPath, tun.getFd())) {
                // Retry once after stopping a possibly stale tunnel.
                try {
                    Tun2Socks.TProxyStopService();
                } catch (Throwable ignored) {
                }
                // Waits 400 ms before the second and last attempt; if that also fails the start
                // aborts.
                Thread.sleep(400);
                if (!Tun2Socks.TProxyStartService(configPath, tun.getFd())) {
                    throw new IllegalStateException(StringResources.get(R.string.err_tunnel));
                }
            }
            // Set only here, so a failure in any earlier step leaves it false and the stopVpn call
            // in the catch skips the tunnel stop and the disconnect vibration.
            running = true;
            if (!silent) {
                LogChannels.connectedAt.updateState(null, System.currentTimeMillis());
                LogChannels.state.updateState(null, ConnectionState.On);
                vibrate(successVibration);
                startForeground(1, buildNotification(false, name));
            }
            return true;
        } catch (Throwable e) {
            Log.e("surok-vpn", "start failed", e);
            if (!silent) {
                String message = e.getMessage();
                // A null exception message falls back to the generic connect error string.
                LogChannels.error.updateState(null, message == null ? StringResources.get(R.string.err_connect) : message);
                vibrate(errorVibration);
                stopVpn(false);
            } else {
                stopVpn(true);
            }
            return false;
        }
    }

    /**
     * Prepares the config for the core: geoip.dat and geosite.dat are copied from the APK assets
     * into files/assets when missing or empty, then env["xray.location.asset"] is set to that
     * directory. Example: {"log":{},"env":{"a":"1"}} becomes
     * {"log":{},"env":{"a":"1","xray.location.asset":"<files>/assets"}}; env moves to the last key
     * and an existing asset entry is overwritten. Errors while copying assets propagate to
     * startVpn.
     */
    public final String buildXrayConfig(String jsonString) throws IOException {
        String original = jsonString;
        File assetsDir = new File(getFilesDir(), "assets");
        assetsDir.mkdirs();
        for (String asset : CollectionUtils.listOf(new String[]{"geoip.dat", "geosite.dat"})) {
            File target = new File(assetsDir, asset);
            // A non-empty existing copy is kept as it is and not copied again.
            if (target.exists() && target.length() != 0L) {
                continue;
            }
            InputStream input = getAssets().open(asset);
            try {
                FileOutputStream output = new FileOutputStream(target);
                try {
                    StreamCopier.copyStream(input, output);
                } catch (Throwable th) {
                    ResourceCloser.closeSuppressed(output, th);
                    throw th;
                }
                output.close();
            } catch (Throwable th) {
                ResourceCloser.closeSuppressed(input, th);
                throw th;
            }
            // Closing the input also runs on the success path after the output is closed, so both
            // streams are released per asset.
            input.close();
        }
        String assetDirectory = assetsDir.getAbsolutePath();
        Object result;
        try {
            JsonObject config = JsonElements.asObject(Json.Default.parseToJsonElement(jsonString));
            Map environment = new LinkedHashMap<>();
            JsonElement envOld = config.get("env");
            if (envOld != null) {
                for (Object item : JsonElements.asObject(envOld).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    environment.put(entry.getKey(), entry.getValue());
                }
            }
            environment.put("xray.location.asset", JsonElements.primitive(assetDirectory));
            JsonObject envNew = new JsonObject(environment);
            Map merged = new LinkedHashMap<>();
            for (Object item : config.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                if (!CollectionUtils.equal(key, "env")) {
                    merged.put(key, entry.getValue());
                }
            }
            // Other keys keep their order; env is always written last.
            merged.put("env", envNew);
            result = new JsonObject(merged).toString();
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        // Falls back to the original config if it cannot be parsed.
        return (String) (!(result instanceof FailureResult) ? result : original);
    }

    @Override
    public final void onDestroy() {
        // Destruction and revocation, where the system or another VPN takes the interface away,
        // both run a full non-silent stop.
        stopVpn(false);
        super.onDestroy();
    }

    @Override
    public final void onRevoke() {
        stopVpn(false);
    }

    /**
     * Handles STOP and START. START without candidates runs startVpn on this thread, with empty
     * strings for missing extras. With candidates, names are looked up among profiles parsed from
     * the stored configs, unknown names are dropped and order is kept; if any remain, a
     * ServerConnectTask receives them and the rank flag on a new worker thread. No stored configs
     * or no matches falls through with nothing started, and every path except STOP returns
     * START_STICKY.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hash only narrows the choice; equals confirms the exact action, and a mismatch
            // breaks out to the default return.
            switch (action.hashCode()) {
                case 1775711414:
                    if (action.equals("com.gartevan.app.STOP")) {
                        stopVpn(false);
                        return START_NOT_STICKY;
                    }
                    break;
                case -787534322:
                    if (action.equals("com.gartevan.app.START")) {
                        ArrayList<String> candidates = intent.getStringArrayListExtra("candidates");
                        if (candidates == null || candidates.isEmpty()) {
                            String jsonConfig = intent.getStringExtra("config");
                            String profileName = intent.getStringExtra("name");
                            startVpn(jsonConfig != null ? jsonConfig : "", false, profileName != null ? profileName : "");
                            return START_STICKY;
                        }
                        boolean rank = intent.getBooleanExtra("rank", false);
                        String configs = Store.INSTANCE.getConfigs();
                        if (configs != null) {
                            Iterable profilesList = Api.INSTANCE.parseProfiles(configs);
                            int capacity = MapSizing.mapCapacity(CollectionUtils.sizeOrDefault(profilesList, 10));
                            Map profilesMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            for (Object next : profilesList) {
                                // Keyed by name, so when names repeat the later profile wins.
                                profilesMap.put(((ServerProfile) next).getName(), next);
                            }
                            ArrayList serverProfileList = new ArrayList();
                            for (String name : candidates) {
                                ServerProfile profile = (ServerProfile) profilesMap.get(name);
                                if (profile != null) {
                                    serverProfileList.add(profile);
                                }
                            }
                            if (!serverProfileList.isEmpty()) {
                                // The old worker is only interrupted, not awaited, before the new
                                // one starts.
                                Thread thread = this.workerThread;
                                if (thread != null) {
                                    thread.interrupt();
                                }
                                LogChannels.state.updateState(null, ConnectionState.Connecting);
                                // The state and notification show the first remaining candidate
                                // until the worker moves on.
                                LogChannels.profileName.setValue(((ServerProfile) CollectionOps.first(serverProfileList)).getName());
                                startForeground(1, buildNotification(true, ((ServerProfile) CollectionOps.first(serverProfileList)).getName()));
                                Thread worker = new Thread(new ServerConnectTask(rank, serverProfileList, this));
                                worker.start();
                                this.workerThread = worker;
                                return START_STICKY;
                            }
                        }
                    }
                    break;
            }
        }
        return START_STICKY;
    }
}
