/*
 * Singleton over a private SharedPreferences file named "surok". It holds the token, a derived
 * device id, the profile index and name, configs, region, theme, the last good entry, the email
 * and a cached "me" JSON. Every accessor reads the static prefs field that init assigns, so init
 * must run before any of them; MainActivity calls it in onCreate. Setters use apply, so writes
 * reach disk asynchronously.
 */
package com.gartevan.app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.Arrays;

import unnamed.StringOps;
import unnamed.TextEncodings;

public final class Store {

    public static final Store INSTANCE = new Store();

    private static final String FILE = "surok";
    /**
     * Static and assigned only in init. It is null until init has run at least once.
     */
    private static SharedPreferences prefs;

    private Store() {
    }

    public final void init(Context context) {
        try {
            Context appCtx = context.getApplicationContext();
            SharedPreferences sharedPreferences = appCtx.getSharedPreferences(FILE, Context.MODE_PRIVATE);
            prefs = sharedPreferences;
            // The device id is derived only when none is stored, so later init calls keep the
            // first value.
            if (prefs.getString("hwid", null) == null) {
                // Device id: first 32 hex chars of SHA-256 over the Android ID.
                String androidId = Settings.Secure.getString(appCtx.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (androidId == null) {
                    // A null Android ID is replaced so concat always has a string to append.
                    androidId = "";
                }
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                // The "surok:" prefix is hashed together with the Android ID, so the result
                // differs from a plain SHA-256 of the ID.
                byte[] bytes = "surok:".concat(androidId).getBytes(TextEncodings.UTF_8);
                byte[] hash = messageDigest.digest(bytes);
                SharedPreferences.Editor edit = prefs.edit();
                StringBuilder hex = new StringBuilder();
                for (byte b : hash) {
                    hex.append(toHex(b));
                }
                // SHA-256 yields 32 bytes, or 64 hex characters after toHex. Keeping the first 32
                // characters keeps the first 16 bytes of the digest.
                edit.putString("hwid", StringOps.take(hex.toString(), 32)).apply();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the digest lookup escape init undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private static final CharSequence toHex(byte b) {
        // Each byte becomes two lowercase hex digits. For a negative Byte, %02x formats the
        // unsigned low 8 bits, so -1 gives "ff" and 10 gives "0a".
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
    }

    public final String getToken() {
        return prefs.getString("token", null);
    }

    public final void setToken(String token) {
        prefs.edit().putString("token", token).apply();
    }

    public final String getHwid() {
        // Returns an empty string instead of null when no id has been stored.
        String str = prefs.getString("hwid", "");
        return str;
    }

    public final int getProfile() {
        // The profile index defaults to 0 when none has been saved.
        return prefs.getInt("profile", 0);
    }

    public final void setProfile(int index) {
        prefs.edit().putInt("profile", index).apply();
    }

    public final String getProfileName() {
        return prefs.getString("profile_name", null);
    }

    public final void setProfileName(String name) {
        prefs.edit().putString("profile_name", name).apply();
    }

    public final String getConfigs() {
        return prefs.getString("configs", null);
    }

    public final void setConfigs(String configs) {
        prefs.edit().putString("configs", configs).apply();
    }

    public final String getRegion() {
        // Region falls back to "auto" and theme to "system" when nothing is saved.
        String str = prefs.getString("region", "auto");
        return str;
    }

    public final void setRegion(String region) {
        prefs.edit().putString("region", region).apply();
    }

    public final String getTheme() {
        String str = prefs.getString("theme", "system");
        return str;
    }

    public final void setTheme(String theme) {
        prefs.edit().putString("theme", theme).apply();
    }

    public final String getLastGood() {
        return prefs.getString("last_good", null);
    }

    public final void setLastGood(String name) {
        prefs.edit().putString("last_good", name).apply();
    }

    public final String getLastEmail() {
        return prefs.getString("email", null);
    }

    public final void setLastEmail(String email) {
        prefs.edit().putString("email", email).apply();
    }

    public final String getMeJson() {
        return prefs.getString("me", null);
    }

    public final void setMeJson(String json) {
        prefs.edit().putString("me", json).apply();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
