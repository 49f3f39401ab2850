/*
 * Draws the body of one of two home-screen cards, chosen by kind: 0 gives the IP card, any other
 * kind the device-limit card. Two public constructors fill three untyped slots. invoke casts them
 * back by kind, so what a slot holds depends on which constructor was used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.gartevan.app.R;
import com.gartevan.app.data.IpInfo;
import com.gartevan.app.data.Me;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Card contents of the home screen: kind 0 the IP card (address, country, whether traffic goes
 * through the VPN), kind 6 the device-limit card (devices in use, manage devices, buy).
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final Object first;
    private final Object second;
    private final Object third;

    public ContentLambda(IpInfo ipInfo, UiState uiState, State modeState) {
        // Fixes kind at 0, which sends invoke into the IP branch.
        this(ipInfo, uiState, modeState, (byte) 0);
    }

    public ContentLambda(Me me, NoArgLambda manageDevices, NoArgLambda buy, byte kind) {
        // The cast to Object picks the private constructor instead of this one. A kind of 0 here
        // would send a Me into the IP branch's IpInfo cast.
        this((Object) me, manageDevices, buy, kind);
    }

    private ContentLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 0) {
            IpInfo ip = (IpInfo) first;
            TextKt.text(composer, "IP " + ip.getIp(), DefaultTextStyles.titleMedium, 0L);
            // The city is appended only when present: country "DE" with city "Berlin" gives "DE,
            // Berlin", and an empty city gives "DE".
            ComposeWidgets.caption(ip.getCity().isEmpty() ? ip.getCountry() : ip.getCountry() + ", " + ip.getCity(), null, composer, 0, 2);
            // A non-null via_surok value is formatted into the via-VPN line; null reports that
            // traffic does not go through the VPN.
            ComposeWidgets.caption(ip.getVia_surok() != null ? StringResources.format(R.string.ip_via_vpn, ip.getVia_surok()) : StringResources.get(R.string.ip_not_via_vpn), null, composer, 0, 2);
        } else {
            Me me = (Me) first;
            TextKt.text(composer, StringResources.get(R.string.status_limit), DefaultTextStyles.titleMedium, 0L);
            // Before the account loads, me is null and the caption is empty. Otherwise the used
            // and limit counts fill the format, for example 2 and 3.
            ComposeWidgets.caption(me == null ? "" : StringResources.format(R.string.devices_used, me.getDevices_used(), me.getDevices_limit()), null, composer, 0, 2);
            SpacerKt.Spacer(composer, ModifierFactory.padding(ModifierCompanion.instance, 4));
            // second and third are the manage-devices and buy actions passed to the Me
            // constructor, in that order.
            UiHelpers.button((NoArgLambda) second, null, true, null, null, null, null, null, new LabelContent(StringResources.get(R.string.action_manage_devices)), composer, 0, 0);
            SpacerKt.Spacer(composer, ModifierFactory.padding(ModifierCompanion.instance, 4));
            UiHelpers.button((NoArgLambda) third, null, true, null, null, null, null, null, new LabelContent(StringResources.get(R.string.action_buy_plan)), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
