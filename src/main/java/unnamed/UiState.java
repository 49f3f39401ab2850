/*
 * Holds one snapshot of twenty-two values in public final fields and derives changed snapshots
 * through copy. copy takes a new value for every field plus a mask saying which ones to keep from
 * the old state. A second constructor fills most fields with fixed defaults and takes only
 * signedIn, message, region and fastest. equals, hashCode and toString cover all twenty-two fields
 * in declaration order. Any new field therefore has to be threaded through both constructors,
 * copy, copyWithMask and those three methods.
 */
package unnamed;

import com.gartevan.app.data.AppVersion;
import com.gartevan.app.data.IpInfo;
import com.gartevan.app.data.Me;
import com.gartevan.app.data.Referral;
import com.gartevan.app.data.ServerProfile;

import java.util.List;

public final class UiState {
    /**
     * Computed once, in the static initializer below.
     */
    public static final int $stable;
    public final boolean signedIn;
    public final boolean busy;
    /**
     * May be null, as the secondary constructor leaves it; hashCode counts a null here as 0.
     */
    public final Me me;
    /**
     * profiles, plans and stripeTiers must be non-null, because hashCode calls hashCode on them
     * directly; the secondary constructor sets all three to EmptyItems.INSTANCE.
     */
    public final List<ServerProfile> profiles;
    public final int profileIndex;
    public final List plans;
    public final boolean paymentsEnabled;
    public final boolean card;
    public final List stripeTiers;
    public final int stripeTrial;
    public final String error;
    public final String message;
    /**
     * A boxed Integer that may be null; equals compares it through CollectionUtils.areEqual rather
     * than ==.
     */
    public final Integer pendingOrder;
    public final boolean deviceLimit;
    public final Referral referral;
    public final AppVersion update;
    /**
     * The secondary constructor starts this at -1, not 0.
     */
    public final int updateProgress;
    public final boolean updateNeedsPermission;
    public final String region;
    public final boolean offline;
    public final IpInfo ipInfo;
    public final boolean fastest;

    static {
        // Bitwise OR of the $stable values of IpInfo, AppVersion, Referral and Me, so a bit set in
        // any of them is set here.
        $stable = IpInfo.$stable | AppVersion.$stable | Referral.$stable | Me.$stable;
    }

    /**
     * Stores every argument as given, with no copying or checks; copy and the secondary
     * constructor both end up here.
     */
    public UiState(boolean signedIn, boolean busy, Me me, List profiles, int profileIndex, List plans, boolean paymentsEnabled, boolean card, List stripeTiers, int stripeTrial, String error, String message, Integer pendingOrder, boolean deviceLimit, Referral referral, AppVersion update, int updateProgress, boolean updateNeedsPermission, String region, boolean offline, IpInfo ipInfo, boolean fastest) {
        this.signedIn = signedIn;
        this.busy = busy;
        this.me = me;
        this.profiles = profiles;
        this.profileIndex = profileIndex;
        this.plans = plans;
        this.paymentsEnabled = paymentsEnabled;
        this.card = card;
        this.stripeTiers = stripeTiers;
        this.stripeTrial = stripeTrial;
        this.error = error;
        this.message = message;
        this.pendingOrder = pendingOrder;
        this.deviceLimit = deviceLimit;
        this.referral = referral;
        this.update = update;
        this.updateProgress = updateProgress;
        this.updateNeedsPermission = updateNeedsPermission;
        this.region = region;
        this.offline = offline;
        this.ipInfo = ipInfo;
        this.fastest = fastest;
    }

    // Each set bit in mask keeps the value from state instead of the matching argument.
    public static UiState copy(UiState state, boolean signedIn, boolean busy, Me me, List profiles, int profileIndex, List plans, boolean paymentsEnabled, boolean card, List stripeTiers, int stripeTrial, String error, String message, Integer pendingOrder, boolean deviceLimit, Referral referral, AppVersion update, int updateProgress, boolean updateNeedsPermission, String region, boolean offline, IpInfo ipInfo, boolean fastest, int mask) {
        // Bit n of mask, counting from 0, belongs to the nth field in declaration order, from 0x1
        // for signedIn up to 0x200000 for fastest. For example, mask 0x3FFBFF keeps every field of
        // state except error, which takes the error argument, and mask 0 builds the result from
        // the arguments alone.
        boolean newSignedIn = (mask & 1) != 0 ? state.signedIn : signedIn;
        boolean newBusy = (mask & 2) != 0 ? state.busy : busy;
        Me newMe = (mask & 4) != 0 ? state.me : me;
        List newProfiles = (mask & 8) != 0 ? state.profiles : profiles;
        int newProfileIndex = (mask & 0x10) != 0 ? state.profileIndex : profileIndex;
        List newPlans = (mask & 0x20) != 0 ? state.plans : plans;
        boolean newPaymentsEnabled = (mask & 0x40) != 0 ? state.paymentsEnabled : paymentsEnabled;
        boolean newCard = (mask & 0x80) != 0 ? state.card : card;
        List newStripeTiers = (mask & 0x100) != 0 ? state.stripeTiers : stripeTiers;
        int newStripeTrial = (mask & 0x200) != 0 ? state.stripeTrial : stripeTrial;
        String newError = (mask & 0x400) != 0 ? state.error : error;
        String newMessage = (mask & 0x800) != 0 ? state.message : message;
        Integer newPendingOrder = (mask & 0x1000) != 0 ? state.pendingOrder : pendingOrder;
        boolean newDeviceLimit = (mask & 0x2000) != 0 ? state.deviceLimit : deviceLimit;
        Referral newReferral = (mask & 0x4000) != 0 ? state.referral : referral;
        AppVersion newUpdate = (mask & 0x8000) != 0 ? state.update : update;
        int newUpdateProgress = (mask & 0x10000) != 0 ? state.updateProgress : updateProgress;
        boolean newUpdateNeedsPermission = (mask & 0x20000) != 0 ? state.updateNeedsPermission : updateNeedsPermission;
        String newRegion = (mask & 0x40000) != 0 ? state.region : region;
        boolean newOffline = (mask & 0x80000) != 0 ? state.offline : offline;
        IpInfo newIpInfo = (mask & 0x100000) != 0 ? state.ipInfo : ipInfo;
        boolean newFastest = (mask & 0x200000) != 0 ? state.fastest : fastest;
        // A new instance is returned even when mask is 0x3FFFFF and the result equals state.
        return new UiState(newSignedIn, newBusy, newMe, newProfiles, newProfileIndex, newPlans, newPaymentsEnabled, newCard, newStripeTiers, newStripeTrial, newError, newMessage, newPendingOrder, newDeviceLimit, newReferral, newUpdate, newUpdateProgress, newUpdateNeedsPermission, newRegion, newOffline, newIpInfo, newFastest);
    }

    // The same copy under the name the coroutine bodies use.
    public static UiState copyWithMask(UiState state, boolean signedIn, boolean busy, Me me, List profiles, int profileIndex, List plans, boolean paymentsEnabled, boolean card, List stripeTiers, int stripeTrial, String error, String message, Integer pendingOrder, boolean deviceLimit, Referral referral, AppVersion update, int updateProgress, boolean updateNeedsPermission, String region, boolean offline, IpInfo ipInfo, boolean fastest, int mask) {
        // mask is passed through unchanged, so its bits mean exactly what they mean in copy.
        return copy(state, signedIn, busy, me, profiles, profileIndex, plans, paymentsEnabled, card, stripeTiers, stripeTrial, error, message, pendingOrder, deviceLimit, referral, update, updateProgress, updateNeedsPermission, region, offline, ipInfo, fastest, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // Primitive fields are compared with != and reference fields through
        // CollectionUtils.areEqual; the first difference returns false.
        if (this.signedIn != uiState.signedIn || this.busy != uiState.busy || !CollectionUtils.areEqual(this.me, uiState.me) || !CollectionUtils.areEqual(this.profiles, uiState.profiles) || this.profileIndex != uiState.profileIndex || !CollectionUtils.areEqual(this.plans, uiState.plans) || this.paymentsEnabled != uiState.paymentsEnabled || this.card != uiState.card || !CollectionUtils.areEqual(this.stripeTiers, uiState.stripeTiers) || this.stripeTrial != uiState.stripeTrial || !CollectionUtils.areEqual(this.error, uiState.error) || !CollectionUtils.areEqual(this.message, uiState.message) || !CollectionUtils.areEqual(this.pendingOrder, uiState.pendingOrder) || this.deviceLimit != uiState.deviceLimit || !CollectionUtils.areEqual(this.referral, uiState.referral) || !CollectionUtils.areEqual(this.update, uiState.update) || this.updateProgress != uiState.updateProgress || this.updateNeedsPermission != uiState.updateNeedsPermission || !CollectionUtils.areEqual(this.region, uiState.region) || this.offline != uiState.offline || !CollectionUtils.areEqual(this.ipInfo, uiState.ipInfo) || this.fastest != uiState.fastest) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from signedIn's hash times 31, and each later field is folded in
        // declaration order with 31, either through HashUtils helpers or by an inline
        // add-then-multiply.
        int result = HashUtils.hashBoolean(Boolean.hashCode(this.signedIn) * 31, 31, this.busy);
        // A null reference contributes 0 before the multiply, so a null me hashes the same as a me
        // whose hashCode is 0.
        result = (result + (this.me == null ? 0 : this.me.hashCode())) * 31;
        result = (this.profiles.hashCode() + result) * 31;
        result = HashUtils.hashInt(this.profileIndex, result, 31);
        result = HashUtils.hashBoolean(HashUtils.hashBoolean((this.plans.hashCode() + result) * 31, 31, this.paymentsEnabled), 31, this.card);
        result = (this.stripeTiers.hashCode() + result) * 31;
        result = HashUtils.hashInt(this.stripeTrial, result, 31);
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
        result = HashUtils.hashBoolean((result + (this.pendingOrder == null ? 0 : this.pendingOrder.hashCode())) * 31, 31, this.deviceLimit);
        result = (result + (this.referral == null ? 0 : this.referral.hashCode())) * 31;
        result = (result + (this.update == null ? 0 : this.update.hashCode())) * 31;
        // One nested call folds updateProgress, updateNeedsPermission, region and offline in that
        // order, innermost first.
        result = HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashInt(this.updateProgress, result, 31), 31, this.updateNeedsPermission), 31, this.region), 31, this.offline);
        result = (result + (this.ipInfo != null ? this.ipInfo.hashCode() : 0)) * 31;
        // fastest's hash is added last, with no further multiply by 31.
        return Boolean.hashCode(this.fastest) + result;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order; null references print as null,
        // and lists print through their own toString.
        return "UiState(signedIn=" + this.signedIn + ", busy=" + this.busy + ", me=" + this.me + ", profiles=" + this.profiles + ", profileIndex=" + this.profileIndex + ", plans=" + this.plans + ", paymentsEnabled=" + this.paymentsEnabled + ", card=" + this.card + ", stripeTiers=" + this.stripeTiers + ", stripeTrial=" + this.stripeTrial + ", error=" + this.error + ", message=" + this.message + ", pendingOrder=" + this.pendingOrder + ", deviceLimit=" + this.deviceLimit + ", referral=" + this.referral + ", update=" + this.update + ", updateProgress=" + this.updateProgress + ", updateNeedsPermission=" + this.updateNeedsPermission + ", region=" + this.region + ", offline=" + this.offline + ", ipInfo=" + this.ipInfo + ", fastest=" + this.fastest + ")";
    }

    // Bit 0x800 of mask drops the message, bit 0x200000 drops the fastest flag.
    public UiState(boolean signedIn, String message, String region, boolean fastest, int mask) {
        // The other defaults are: busy, card, deviceLimit, updateNeedsPermission and offline
        // false; paymentsEnabled true; profileIndex and stripeTrial 0; updateProgress -1; the
        // three lists EmptyItems.INSTANCE; and the remaining references null. For example, mask
        // 0x200800 yields a null message and fastest false, whatever was passed.
        this(signedIn, false, null, EmptyItems.INSTANCE, 0, EmptyItems.INSTANCE, true, false, EmptyItems.INSTANCE, 0, null, (mask & 0x800) != 0 ? null : message, null, false, null, null, -1, false, region, false, null, (mask & 0x200000) != 0 ? false : fastest);
    }
}
