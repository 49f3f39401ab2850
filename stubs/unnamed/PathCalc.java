package unnamed;

import android.content.Context;
import android.content.Intent;

import com.gartevan.app.vpn.GarteVanService;

import java.util.ArrayList;
import java.util.List;

/** Hands a candidate list on to the VPN service, which tries the names in turn. */
public final class PathCalc {

    private PathCalc() {
    }

    /** Starts the service with the candidates; with rank set it orders them by ping first. */
    public static void showPicker(Context context, List<String> names, boolean rank) {
        context.startForegroundService(new Intent(context, GarteVanService.class).setAction("com.gartevan.app.START")
                .putStringArrayListExtra("candidates", new ArrayList<>(names)).putExtra("rank", rank));
    }
}
