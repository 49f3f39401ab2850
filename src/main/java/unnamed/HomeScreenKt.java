/*
 * Builds the home screen as a column of cards. Connection mode, selected destination, last error
 * and connect time are each observed into a State. The user's record supplies the days left, the
 * active flag and the subscription line. StatusPanel draws a gradient card holding the PowerButton
 * and the animated status and detail text. ConnectionStatus and ServerOption follow the same
 * restart-group pattern: per-argument change flags decide whether the body runs or the group is
 * skipped, and each branch opens its own replaceable group so the composer can match branches
 * between passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import com.gartevan.app.R;
import com.gartevan.app.data.Dest;
import com.gartevan.app.data.IpInfo;
import com.gartevan.app.data.Me;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class HomeScreenKt {

    /**
     * Reads uiState's fields once up front, then builds each card in order. Callbacks and
     * coroutine blocks are cached in remembered slots and are recreated only when the values they
     * capture change.
     */
    public static final void HomeScreen(UiState uiState, MainViewModel mainViewModel, NoArgLambda connect, NoArgLambda disconnect, NoArgLambda buy, NoArgLambda manageDevices, Composer composer, int changed) {
        IpInfo ipInfo = uiState.ipInfo;
        boolean deviceLimit = uiState.deviceLimit;
        // Every exit through the normal path must reach endRestartGroup below, which pairs with
        // this call.
        composer.startRestartGroup(1164839211);
        int dirty;
        // Each argument owns a 3-bit slot in changed. A slot of 0 means the caller did not know,
        // so the composer is asked. Bit 8 picks instance comparison instead of equality for
        // uiState. The answer is written as 4 (differs) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same test for the view model in slot 1 (bits 4–6), with bit 0x40 picking instance
        // comparison; 32 is differs and 16 is same.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(mainViewModel) : composer.changedInstance(mainViewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(connect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(disconnect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(buy) ? 16384 : 8192;
        }
        // manageDevices sits in slot 5, so 131072 is 4 << 15 (differs) and 65536 is 2 << 15
        // (same).
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(manageDevices) ? 131072 : 65536) : dirty;
        // The mask keeps the middle "same" bit of each of the six slots plus bit 0. The body is
        // skipped only when every slot reads same and bit 0 is clear, for example 2 | 16 | 128 |
        // 1024 | 8192 | 65536 = 74898.
        if (composer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            // These four States are read during composition, so a new value in any of them
            // schedules a recomposition of this scope.
            State modeState = ResultUtil.observe(VpnStatus.mode, composer);
            State selectedDestState = ResultUtil.observe(VpnStatus.selectedDest, composer);
            State lastErrorState = ResultUtil.observe(VpnStatus.lastError, composer);
            State connectedAtState = ResultUtil.observe(VpnStatus.connectedAt, composer);
            // The timer is created once, on the first pass when the slot still holds the empty
            // marker, and the same instance is reused on every later pass.
            Object rememberedTimer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedTimer == empty) {
                rememberedTimer = new ElapsedTimer(0L);
                composer.updateRememberedValue(rememberedTimer);
            }
            ElapsedTimer elapsedTimer = (ElapsedTimer) rememberedTimer;
            ConnectionState mode = (ConnectionState) modeState.getValue();
            Long connectedAt = ((Number) connectedAtState.getValue()).longValue();
            // The coroutine block captures both States, so it is rebuilt whenever the composer
            // sees either State object change, or when the slot is still empty.
            boolean trackChanged = composer.changed(modeState) | composer.changed(connectedAtState);
            Object rememberedTask = composer.rememberedValue();
            if (trackChanged || rememberedTask == empty) {
                rememberedTask = new CoroutineTask(modeState, connectedAtState, elapsedTimer, null, (byte) 10);
                composer.updateRememberedValue(rememberedTask);
            }
            // Takes the current mode and connect time as inputs together with the cached block
            // that updates the shared elapsed timer.
            EffectsKt.trackConnection(mode, connectedAt, (SuspendBlock) rememberedTask, composer);
            Me me = uiState.me;
            // Null when there is no user record or no expiry string; the days-left clamp below
            // handles that case.
            OffsetDateTime expireAt = BuildersUtil.parseTime(me != null ? me.getExpire_at() : null);
            long daysLeft;
            // toDays truncates toward zero. An expiry 36 hours away gives 1 day, and one 30 hours
            // in the past gives -1, which is clamped to 0, as is a missing expiry.
            if (expireAt == null || (daysLeft = Duration.between(OffsetDateTime.now(), expireAt).toDays()) < 0L) {
                daysLeft = 0L;
            }
            boolean active;
            // A null user counts as inactive, so every later check on active also covers the
            // missing-record case.
            if (me != null && me.getActive()) {
                active = true;
            } else {
                active = false;
            }
            // Full column background from the theme brush, then 16 units of padding passed with
            // mask 2.
            Modifier columnModifier = ModifierUtils.padding(BuildersUtil.withBackground(ModifierFactory.base, BuildersUtil.backgroundBrush(composer), true), 16.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ResourceCloser.densityLocal, DefaultValues.ColumnAlignment, composer, 0);
            // The key hash, composition-local map and materialized modifier are all read before
            // the node is opened, because the setters below write them into that node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, columnModifier);
            ThemeDefaults.defaultTint.getClass();
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused and only the setters change it.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            Updater.set(DefaultValues.MeasurePolicyKey, composer, columnPolicy);
            Updater.set(DefaultValues.DensityKey, composer, localScope);
            Integer keyHashValue = keyHash;
            Updater.set(DefaultValues.HashKey, composer, keyHashValue);
            Updater.configure(composer);
            Updater.set(DefaultValues.ModifierKey, composer, materialized);
            String subscriptionText;
            // The two branches open different group keys so a switch between active and inactive
            // replaces that part of the slot table instead of reusing it; the single end call
            // after the else closes whichever group was opened.
            if (active) {
                composer.startReplaceableGroup(1202593894);
                // Parsed again from the same field. For an active user with no expiry this branch
                // shows the no-subscription text inside the active format string.
                OffsetDateTime expireAt2 = BuildersUtil.parseTime(me != null ? me.getExpire_at() : null);
                String expireText;
                if (expireAt2 == null) {
                    expireText = ResourceUtil.getString(R.string.no_subscription);
                } else {
                    // Day, month and four-digit year joined with dots, in the default zone offset
                    // of the parsed value.
                    expireText = expireAt2.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                }
                subscriptionText = Strings.formatted(R.string.home_sub_active, new Object[]{expireText}, composer);
            } else {
                composer.startReplaceableGroup(1202596267);
                subscriptionText = Strings.get(R.string.home_sub_inactive, composer);
            }
            composer.endReplaceableGroup();
            // The literal is the screen title and the subscription line is shown beneath it; the
            // trailing 6 is the flag word passed on to the title widget.
            ComposeWidgets.title("Lumen Tunnel", subscriptionText, composer, 6);
            ConnectionState panelState = (ConnectionState) modeState.getValue();
            boolean deviceLimitFlag = uiState.deviceLimit;
            // Branches on the ordinal so each outcome gets its own replaceable group. Ordinal 2
            // gives the on text, 1 the connecting text, and 0 picks among limit, off and
            // need-subscription.
            int ordinal = ((ConnectionState) modeState.getValue()).ordinal();
            String statusText;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceableGroup(1202603285);
                        composer.endReplaceableGroup();
                        Errors.unreachable();
                        return;
                    }
                    composer.startReplaceableGroup(1202604515);
                    statusText = Strings.get(R.string.status_on, composer);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1202606923);
                    statusText = Strings.get(R.string.status_connecting, composer);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(1202609440);
                // Device limit wins over the subscription check, so a user who is active but at
                // the limit still sees the limit text.
                statusText = Strings.get(deviceLimit ? R.string.status_limit : active ? R.string.status_off : R.string.status_need_sub, composer);
                composer.endReplaceableGroup();
            }
            String detailText;
            // While connected the detail line is destination plus running time. Otherwise the same
            // limit-before-active order as the status text picks the line.
            if ((ConnectionState) modeState.getValue() == ConnectionState.On) {
                composer.startReplaceableGroup(1202616295);
                composer.endReplaceableGroup();
                String selectedDest = (String) selectedDestState.getValue();
                String destText;
                if (selectedDest != null) {
                    // The selected destination is stored as a string and turned back into a Dest
                    // here just to read its flag and title; with nothing selected the destination
                    // part is empty.
                    Dest dest = Dest.Companion.parse(selectedDest);
                    destText = dest.getFlag() + " " + dest.getTitle();
                } else {
                    destText = "";
                }
                // Derived from the remembered timer that the tracking block updates, so this value
                // only advances when the screen recomposes.
                long elapsed = elapsedTimer.elapsedSeconds();
                long hours = elapsed / 3600L;
                long minutes = elapsed % 3600L / 60L;
                long seconds = elapsed % 60L;
                String timeText;
                // Hours appear only when nonzero. For 3725 seconds, hours is 1, minutes is 62 % 60
                // = 2 and seconds is 5, giving "1:02:05"; 125 seconds gives "02:05".
                if (hours > 0L) {
                    timeText = String.format("%d:%02d:%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                } else {
                    timeText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                }
                // The middle-dot separator sits between the destination text and the time.
                detailText = Texts.join(destText, " \u00b7 ", timeText);
            } else if (deviceLimit) {
                composer.startReplaceableGroup(1202620714);
                detailText = Strings.get(R.string.status_limit_sub, composer);
                composer.endReplaceableGroup();
            } else if (active) {
                composer.startReplaceableGroup(1202622873);
                composer.endReplaceableGroup();
                // Called with null when there is no user, the same as the other expiry reads.
                detailText = BuildersUtil.formatRemaining(me != null ? me.getExpire_at() : null);
            } else {
                composer.startReplaceableGroup(1202624455);
                detailText = Strings.get(R.string.status_choose, composer);
                composer.endReplaceableGroup();
            }
            // Each slot test compares against the "differs" value 4 shifted into place. For
            // example, 2048 = 4 << 9 is disconnect's slot, 256 is connect, 16384 is
            // buy and 131072 is manageDevices. The view model is not part of this check
            // because the callback does not capture it.
            boolean callbackChanged = composer.changed(modeState) | (flags & 0x1c00) == 2048;
            int uiStateFlags = flags & 0xe;
            boolean callbackInputsChanged = callbackChanged | (uiStateFlags == 4 || (flags & 8) != 0 && composer.changedInstance(uiState)) | (0x70000 & flags) == 131072 | composer.changed(active)
                    | (flags & 0x380) == 256 | (0xe000 & flags) == 16384;
            // The status callback captures disconnect, uiState, manageDevices, active, connect,
            // buy and the mode State, so any change among them rebuilds it; otherwise the cached
            // instance is reused and the panel sees an unchanged lambda.
            Object rememberedCallback = composer.rememberedValue();
            boolean activeValue;
            if (!callbackInputsChanged && rememberedCallback != empty) {
                activeValue = active;
            } else {
                // activeValue is assigned inside the argument list so both branches leave it equal
                // to active before StatusPanel reads it.
                StatusCallback statusCallback = new StatusCallback(disconnect, uiState, manageDevices, activeValue = active, connect, buy, modeState);
                composer.updateRememberedValue(statusCallback);
                rememberedCallback = statusCallback;
            }
            // Passes 0 as flags, so StatusPanel compares every argument itself.
            StatusPanel(panelState, activeValue, daysLeft, deviceLimitFlag, statusText, detailText, (NoArgLambda) rememberedCallback, composer, 0);
            ConnectionState delayState = (ConnectionState) modeState.getValue();
            boolean modeChanged = composer.changed(modeState);
            int viewModelFlags = flags & 0x70;
            // The view model uses the same rule as uiState: its slot reads 32, or bit 0x40 is set
            // and an instance check reports a change.
            boolean connectInputsChanged = modeChanged | (viewModelFlags == 32 || (flags & 0x40) != 0 && composer.changedInstance(mainViewModel));
            Object rememberedConnect = composer.rememberedValue();
            // The connect block captures the view model and the mode State, so it is rebuilt when
            // either changes.
            if (connectInputsChanged || rememberedConnect == empty) {
                rememberedConnect = new ConnectCallback(mainViewModel, modeState, null, (byte) 0);
                composer.updateRememberedValue(rememberedConnect);
            }
            // The current mode value is passed alongside the cached block, which supplies the view
            // model and the mode State.
            EffectsKt.trackConnectionDelay((SuspendBlock) rememberedConnect, composer, delayState);
            ModifierCompanion companion = ModifierCompanion.instance;
            // Each optional card follows the same shape: a 12-unit spacer, then a surface whose
            // content is a keyed composable lambda. Absent cards still open and close an empty
            // group of their own key.
            if (ipInfo == null) {
                composer.startReplaceableGroup(-1372753505);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1372753504);
                SpacerKt.Spacer(composer, ModifierFactory.padding(companion, 12.0F));
                // The IP card content captures the IP data, uiState and the mode State.
                ComposeWidgets.surface(null, BuildersUtil.composableLambda(-536376073, new ContentLambda(ipInfo, uiState, modeState), composer), composer, 48, 1);
                composer.endReplaceableGroup();
            }
            // Shown only when offline and no IP data is known; when IP data exists the card above
            // is drawn instead.
            if (uiState.offline && ipInfo == null) {
                composer.startReplaceableGroup(-1371898555);
                SpacerKt.Spacer(composer, ModifierFactory.padding(companion, 12.0F));
                ComposeWidgets.surface(null, ClickableKt.emptyContent, composer, 48, 1);
            } else {
                composer.startReplaceableGroup(-1371810143);
            }
            composer.endReplaceableGroup();
            // The device-limit card captures the user record and the manage and buy callbacks.
            if (deviceLimit) {
                composer.startReplaceableGroup(-1371748980);
                SpacerKt.Spacer(composer, ModifierFactory.padding(companion, 12.0F));
                ComposeWidgets.surface(null, BuildersUtil.composableLambda(796752771, new ContentLambda(me, manageDevices, buy, (byte) 6), composer), composer, 48, 1);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1370867743);
                composer.endReplaceableGroup();
            }
            // An error card appears whenever the last error State holds a non-null string.
            if ((String) lastErrorState.getValue() != null) {
                composer.startReplaceableGroup(-1370828528);
                SpacerKt.Spacer(composer, ModifierFactory.padding(companion, 12.0F));
                ComposeWidgets.surface(null, BuildersUtil.composableLambda(-1354730364, new ErrorContent(lastErrorState, (byte) 1), composer), composer, 48, 1);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1370596927);
                composer.endReplaceableGroup();
            }
            SpacerKt.Spacer(composer, ModifierFactory.padding(companion, 12.0F));
            // `flags << 3 & 0x1c00` moves connect's slot (bits 7–9) into ConnectionStatus's
            // fourth slot (bits 10–12): 256 << 3 = 2048. The uiState and view-model slots keep
            // their positions. The 0x40 bit selects instance comparison for the view model. The
            // mode slot is left 0 so ConnectionStatus compares the ordinal itself.
            ConnectionStatus(uiState, mainViewModel, (ConnectionState) modeState.getValue(), connect, composer, flags << 3 & 0x1c00 | (UiState.$stable | uiStateFlags | 0x40 | viewModelFlags));
            SpacerKt.Spacer(composer, ModifierFactory.padding(companion, 12.0F));
            // The last card captures active, days left, the user, buy and the view model, followed
            // by a 24-unit bottom spacer.
            ComposeWidgets.surface(null, BuildersUtil.composableLambda(692482609, new StatusAnimation(activeValue, daysLeft, me, buy, mainViewModel), composer), composer, 48, 1);
            SpacerKt.Spacer(composer, ModifierFactory.padding(companion, 24.0F));
            // Closes the column node opened with startReusableNode above; everything between was
            // emitted as its children.
            composer.endNode();
        } else {
            // Reached when the flags above prove nothing changed; the previous output of the whole
            // group is kept.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read inside this group can trigger a restart, so no re-entry
        // is registered.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Given the same arguments and the original changed word, so a restart re-enters this
            // function as the caller would.
            recomposeScope.updateScope(new ComposableInvoker(uiState, mainViewModel, connect, disconnect, buy, manageDevices, changed));
        }
    }

    /**
     * Draws a round button inside a 190-unit box. Its scale, and the wave rings drawn behind it
     * while not off, follow the connection state.
     */
    public static final void PowerButton(ConnectionState connectionState, NoArgLambda onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2143820691);
        // The state's slot is always filled from an ordinal comparison, whatever the caller
        // passed, so two states with the same ordinal count as unchanged.
        int dirty = (composer.changed(connectionState.ordinal()) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Two slots: skipped only when both read same (2 | 16 = 18) and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A single infinite transition drives all three animations, so they share one clock.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("power", composer, 0);
            Easing standard = Easings.Standard;
            // wave1 runs from 0 to 1 over 1800 ms, while wave2 covers the same range with a spec
            // built from 1800 and 900.
            InfiniteAnimation wave1 = InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F, ModifierUtils.repeatable(ModifierUtils.tween(1800, 2, standard), 6), "wave1", composer, 29112, 0);
            InfiniteAnimation wave2 = InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F, ModifierUtils.repeatable(new RepeatSpec(1800, 900, standard), 6), "wave2", composer, 29112, 0);
            // Breath swings between 0.97 and 1.03 over 2600 ms with the emphasized easing; it is
            // used only while connected.
            InfiniteAnimation breath = InfiniteTransitionKt.animateFloat(transition, 0.97F, 1.03F, ModifierUtils.repeatable(ModifierUtils.tween(2600, 2, Easings.Emphasized), 4), "breath", composer, 29112, 0);
            int ordinal = connectionState.ordinal();
            float targetScale;
            // Ordinal 0 rests at 1.0, ordinal 1 shrinks to 0.94, and ordinal 2 follows the
            // breathing value, so the scale pulses while connected.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.unreachable();
                        return;
                    }
                    targetScale = ((Number) breath.valueState.getValue()).floatValue();
                } else {
                    targetScale = 0.94F;
                }
            } else {
                targetScale = 1.0F;
            }
            // Every change of target, including each breath frame, is smoothed by a 400 ms tween
            // before it reaches the scale modifier.
            State pressScale = AnimateAsStateKt.animateFloatAsState(targetScale, ModifierUtils.tween(400, 6, null), "press", composer, 3120, 20);
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier outerModifier = ModifierFactory.size(companion, 190.0F);
            Alignment center = DefaultValues.Center;
            BoxPolicy outerPolicy = BoxLayout.measurePolicy(center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, outerModifier);
            ThemeDefaults.defaultTint.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetterKey measurePolicyKey = DefaultValues.MeasurePolicyKey;
            Updater.set(measurePolicyKey, composer, outerPolicy);
            SetterKey densityKey = DefaultValues.DensityKey;
            Updater.set(densityKey, composer, localScope);
            Integer keyHashValue = keyHash;
            SetterKey hashKey = DefaultValues.HashKey;
            Updater.set(hashKey, composer, keyHashValue);
            Updater.configure(composer);
            SetterKey modifierKey = DefaultValues.ModifierKey;
            Updater.set(modifierKey, composer, materialized);
            // Waves are drawn for every state except Off, on a canvas filling the outer box behind
            // the button.
            if (connectionState != ConnectionState.Off) {
                composer.startReplaceableGroup(950318748);
                FillModifier fillMaxSize = ModifierFactory.fillMaxSize;
                // The draw lambda is rebuilt only when either wave State object changes; the
                // animated values themselves are read while drawing.
                boolean wavesChanged = composer.changed(wave1) | composer.changed(wave2);
                Object rememberedDraw = composer.rememberedValue();
                if (wavesChanged || rememberedDraw == Composer.Companion.getEmpty()) {
                    rememberedDraw = new BoxAnimation(wave1, wave2, (byte) 10);
                    composer.updateRememberedValue(rememberedDraw);
                }
                CollectionUtils.canvas(fillMaxSize, (Function1) rememberedDraw, composer, 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(950829039);
                composer.endReplaceableGroup();
            }
            // The 134-unit button is scaled by the animated value before clipping, so the circle
            // clip and the gradient shrink and grow with it.
            Modifier buttonSize = ModifierFactory.size(companion, 134.0F);
            float scale = ((Number) pressScale.getValue()).floatValue();
            Modifier clipped = ModifierUtils.clip(SpacerKt.scale(buttonSize, scale, scale), Shapes.circle);
            Color[] colors = new Color[2];
            long white = Color.white;
            long innerColor = Color.withAlpha(0.28F, white);
            colors[0] = new Color(innerColor);
            long outerColor = Color.withAlpha(0.12F, white);
            colors[1] = new Color(outerColor);
            List list = CollectionUtils.listOf(colors);
            // The radial gradient runs from white at 0.28 alpha to white at 0.12 alpha, and clicks
            // go straight to onClick.
            Modifier buttonModifier = ClickableKt.clickable(BuildersUtil.background(clipped, new RadialGradientBrush(list)), false, null, onClick, 15);
            BoxPolicy buttonPolicy = BoxLayout.measurePolicy(center, false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicyKey, composer, buttonPolicy);
            Updater.set(densityKey, composer, localScope2);
            Updater.set(hashKey, composer, keyHash2);
            Updater.configure(composer);
            Updater.set(modifierKey, composer, materialized2);
            // The icon path is built once and kept in a static field, so later calls and later
            // composables reuse the same vector.
            ImageVector powerIcon = ResultUtil.powerIcon;
            if (powerIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PowerSettingsNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidColor fill = new SolidColor(Color.black);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(13.0F, 3.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(10.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(13.0F, 3.0F);
                path.close();
                path.moveTo(17.83F, 5.17F);
                path.lineToRelative(-1.42F, 1.42F);
                CurveTo curve = new CurveTo(17.99F, 7.86F, 19.0F, 9.81F, 19.0F, 12.0F);
                ArrayList nodes = path.nodes;
                nodes.add(curve);
                path.curveToRelative(0.0F, 3.87F, -3.13F, 7.0F, -7.0F, 7.0F);
                nodes.add(new RelativeReflectiveCurveTo(-7.0F, -3.13F, -7.0F, -7.0F));
                path.curveToRelative(0.0F, -2.19F, 1.01F, -4.14F, 2.58F, -5.42F);
                path.lineTo(6.17F, 5.17F);
                nodes.add(new CurveTo(4.23F, 6.82F, 3.0F, 9.26F, 3.0F, 12.0F));
                path.curveToRelative(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
                nodes.add(new RelativeReflectiveCurveTo(9.0F, -4.03F, 9.0F, -9.0F));
                path.curveToRelative(0.0F, -2.74F, -1.23F, -5.18F, -3.17F, -6.83F);
                path.close();
                ImageVectorBuilder.addPath(builder, nodes, fill);
                powerIcon = builder.build();
                ResultUtil.powerIcon = powerIcon;
            }
            // The icon is drawn in white at 58 units, and its description switches to the
            // disconnect text only when the state is On.
            IconKt.icon(powerIcon, Strings.get(connectionState == ConnectionState.On ? R.string.desc_disconnect : R.string.desc_connect, composer), ModifierFactory.size(companion, 58.0F), white, composer,
                    3456, 0);
            // The first end closes the inner button box and the second closes the outer box, in
            // reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda keeps the original changed word so a restart reuses the caller's
        // flags.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FillCallback((byte) 2, changed, connectionState, onClick));
        }
    }

    /**
     * Builds no layout of its own. It only computes the flags and wraps a surface whose content
     * lambda receives all four arguments.
     */
    public static final void ConnectionStatus(UiState uiState, MainViewModel mainViewModel, ConnectionState connectionState, NoArgLambda connect, Composer composer, int changed) {
        composer.startRestartGroup(-694784213);
        int dirty;
        // uiState and the view model use the same caller-bit rules as HomeScreen. The mode slot
        // compares the ordinal, and connect uses instance comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(mainViewModel) : composer.changedInstance(mainViewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(connectionState.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(connect) ? 2048 : 1024;
        }
        // Four slots: 2 | 16 | 128 | 1024 = 1170 is the all-same value that lets the body be
        // skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposeWidgets.surface(null, BuildersUtil.composableLambda(2004881979, new ConnectionStatusContent(uiState, mainViewModel, connectionState, connect, (byte) 1), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ConnectionStatusInvoker(uiState, mainViewModel, connectionState, connect, changed));
        }
    }

    /**
     * One selectable row: an icon box, a weighted title and subtitle column, and a check mark when
     * selected. A background tint fades in with the selection.
     */
    public static final void ServerOption(String flag, String title, String subtitle, boolean selected, NoArgLambda onClick, Composer composer, int changed) {
        composer.startRestartGroup(-458310702);
        // Only the flag slot honours the caller's bits; title, subtitle, selected and onClick are
        // always compared again here.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(flag) ? 4 : 2) : changed) | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128)
                | (composer.changed(selected) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Five slots, all reading same: 2 | 16 | 128 | 1024 | 8192 = 9362.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The selection fraction animates between 0 and 1 over 220 ms and drives the
            // background alpha.
            State selection = AnimateAsStateKt.animateFloatAsState(selected ? 1.0F : 0.0F, ModifierUtils.tween(220, 6, null), "sel", composer, 3120, 20);
            Modifier rowShape = ModifierUtils.clip(ModifierUtils.padding(ModifierFactory.base, 0.0F, 8.0F, 0.0F, 0.0F, 13), Shapes.rounded(14.0F));
            CompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
            long primary = ((ColorScheme) composer.consume(colorSchemeLocal)).primary;
            // The tint alpha is the fraction times 0.1, so a fully selected row shows primary at
            // 0.1 alpha and an unselected one at 0.
            Modifier rowModifier = ModifierUtils.paddingHV(ClickableKt.clickable(BuildersUtil.backgroundShape(rowShape, Color.withAlpha(((Number) selection.getValue()).floatValue() * 0.1F, primary), RectangleShapes.RectangleShape), false, null,
                    onClick, 15), 12.0F, 10.0F);
            VerticalAlignment centerVertically = DefaultValues.RowAlignmentCenter;
            RowPolicy rowPolicy = RowLayout.measurePolicy(ResourceCloser.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            ThemeDefaults.defaultTint.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetterKey measurePolicyKey = DefaultValues.MeasurePolicyKey;
            Updater.set(measurePolicyKey, composer, rowPolicy);
            SetterKey densityKey = DefaultValues.DensityKey;
            Updater.set(densityKey, composer, localScope);
            Integer keyHashValue = keyHash;
            SetterKey hashKey = DefaultValues.HashKey;
            Updater.set(hashKey, composer, keyHashValue);
            Updater.configure(composer);
            SetterKey modifierKey = DefaultValues.ModifierKey;
            Updater.set(modifierKey, composer, materialized);
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier iconBoxModifier = ModifierFactory.size(companion, 36.0F);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(DefaultValues.Center, false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicyKey, composer, boxPolicy);
            Updater.set(densityKey, composer, localScope2);
            Updater.set(hashKey, composer, keyHash2);
            Updater.configure(composer);
            Updater.set(modifierKey, composer, materialized2);
            // A non-null flag string is drawn as large text; without one, a bolt icon tinted with
            // the primary color stands in.
            if (flag != null) {
                composer.startReplaceableGroup(-1336893120);
                // dirty & 0xe hands the flag's own slot to the text call as its first-argument
                // flags.
                TextKt.Text(flag, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographyStyles) composer.consume(LocalTypography.current)).titleLarge, composer, dirty & 0xe, 0, 131070);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1336778327);
                // Built lazily and cached in a static field like the power icon, so the path is
                // assembled at most once per static field while it stays set.
                ImageVector boltIcon = ModifierUtils.boltIcon;
                if (boltIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Bolt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidColor fill = new SolidColor(Color.black);
                    PathBuilder path = new PathBuilder((byte) 1);
                    path.moveTo(11.0F, 21.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.lineToRelative(1.0F, -7.0F);
                    HorizontalTo horizontalTo = new HorizontalTo(7.5F);
                    ArrayList nodes = path.nodes;
                    nodes.add(horizontalTo);
                    path.curveToRelative(-0.58F, 0.0F, -0.57F, -0.32F, -0.38F, -0.66F);
                    path.curveToRelative(0.19F, -0.34F, 0.05F, -0.08F, 0.07F, -0.12F);
                    nodes.add(new CurveTo(8.48F, 10.94F, 10.42F, 7.54F, 13.0F, 3.0F));
                    path.horizontalLineToRelative(1.0F);
                    path.lineToRelative(-1.0F, 7.0F);
                    path.horizontalLineToRelative(3.5F);
                    path.curveToRelative(0.49F, 0.0F, 0.56F, 0.33F, 0.47F, 0.51F);
                    path.lineToRelative(-0.07F, 0.15F);
                    nodes.add(new CurveTo(12.96F, 17.55F, 11.0F, 21.0F, 11.0F, 21.0F));
                    path.close();
                    ImageVectorBuilder.addPath(builder, nodes, fill);
                    boltIcon = builder.build();
                    ModifierUtils.boltIcon = boltIcon;
                }
                long tint = ((ColorScheme) composer.consume(colorSchemeLocal)).primary;
                IconKt.icon(boltIcon, null, ModifierFactory.size(companion, 26.0F), tint, composer, 432, 0);
                composer.endReplaceableGroup();
            }
            // Closes the 36-unit icon box before the spacer, so the spacer and the column are
            // siblings of the box inside the row.
            composer.endNode();
            SpacerKt.Spacer(composer, ModifierFactory.size(companion, 12.0F));
            // Weight 1 with fill lets the text column take all row width not used by the icon box
            // and the check mark.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ResourceCloser.densityLocal, DefaultValues.ColumnAlignment, composer, 0);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ModifierUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicyKey, composer, columnPolicy);
            Updater.set(densityKey, composer, localScope3);
            Updater.set(hashKey, composer, keyHash3);
            Updater.configure(composer);
            Updater.set(modifierKey, composer, materialized3);
            TextAppearance titleStyle = ((TypographyStyles) composer.consume(LocalTypography.current)).titleMedium;
            // dirty >> 3 & 0xe moves the title's slot (bits 4–6) into the first-argument slot: 32
            // >> 3 = 4.
            TextKt.Text(title, null, 0L, 0L, FontWeights.semiBold, 0L, 0L, 0, false, 0, 0, titleStyle, composer, dirty >> 3 & 0xe | 0x180000, 0, 131006);
            // dirty >> 6 & 0xe does the same for the subtitle, turning 256 into 4.
            ComposeWidgets.caption(subtitle, null, composer, dirty >> 6 & 0xe, 2);
            composer.endNode();
            if (selected) {
                composer.startReplaceableGroup(-1308589628);
                // Third cached vector. Unlike the other two, its node list is filled directly
                // rather than through the path builder.
                ImageVector checkIcon = ClickableKt.checkIcon;
                if (checkIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidColor fill = new SolidColor(Color.black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveTo(9.0F, 16.17F));
                    nodes.add(new LineTo(4.83F, 12.0F));
                    nodes.add(new RelativeLineTo(-1.42F, 1.41F));
                    nodes.add(new LineTo(9.0F, 19.0F));
                    nodes.add(new LineTo(21.0F, 7.0F));
                    nodes.add(new RelativeLineTo(-1.41F, -1.41F));
                    nodes.add(Close.instance);
                    ImageVectorBuilder.addPath(builder, nodes, fill);
                    checkIcon = builder.build();
                    ClickableKt.checkIcon = checkIcon;
                }
                String selectedDescription = Strings.get(R.string.desc_selected, composer);
                long tint = ((ColorScheme) composer.consume(colorSchemeLocal)).primary;
                IconKt.icon(checkIcon, selectedDescription, ModifierFactory.size(companion, 20.0F), tint, composer, 384, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1308410572);
                composer.endReplaceableGroup();
            }
            // Closes the row node; the column was closed earlier, right after the subtitle.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ServerOptionInvoker(flag, title, subtitle, selected, onClick, changed));
        }
    }

    /**
     * A rounded card whose three-color gradient drifts sideways. It holds the power button, the
     * animated status line and the animated detail line.
     */
    public static final void StatusPanel(ConnectionState connectionState, boolean active, long daysLeft, boolean deviceLimit, String statusText, String detailText, NoArgLambda onClick, Composer composer, int changed) {
        composer.startRestartGroup(802427628);
        int dirty;
        // Every one of the seven slots is compared here and ORed onto the caller's word. The body
        // is skipped only when all read same: 2 | 16 | 128 | 1024 | 8192 | 65536 | 524288 =
        // 599186.
        boolean shouldRun = (0x92493 & (dirty = changed | (composer.changed(connectionState.ordinal()) ? 4 : 2) | (composer.changed(active) ? 32 : 16) | (composer.changed(daysLeft) ? 256 : 128)
                | (composer.changed(deviceLimit) ? 2048 : 1024) | (composer.changed(statusText) ? 16384 : 8192) | (composer.changed(detailText) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288))) != 599186;
        if (composer.shouldExecute(shouldRun, dirty & 1)) {
            ConnectionState on = ConnectionState.On;
            List colors;
            // The first match wins. Device limit while not On comes first, then On, Connecting,
            // inactive, three or fewer days left, and finally the default list. The first and the
            // low-days lists use identical color values.
            if (deviceLimit && connectionState != on) {
                Color[] gradient = new Color[3];
                long first = ClickableKt.color(4290007817L);
                gradient[0] = new Color(first);
                long second = ClickableKt.color(4294286859L);
                gradient[1] = new Color(second);
                long third = ClickableKt.color(4292441862L);
                gradient[2] = new Color(third);
                colors = CollectionUtils.listOf(gradient);
            } else if (connectionState == on) {
                Color[] gradient = new Color[3];
                long first = ClickableKt.color(4278943598L);
                gradient[0] = new Color(first);
                long second = ClickableKt.color(4279415706L);
                gradient[1] = new Color(second);
                long third = ClickableKt.color(4278871642L);
                gradient[2] = new Color(third);
                colors = CollectionUtils.listOf(gradient);
            } else if (connectionState == ConnectionState.Connecting) {
                Color[] gradient = new Color[3];
                long first = ClickableKt.color(4278871642L);
                gradient[0] = new Color(first);
                long second = ClickableKt.color(4279213962L);
                gradient[1] = new Color(second);
                long third = ClickableKt.color(4279455306L);
                gradient[2] = new Color(third);
                colors = CollectionUtils.listOf(gradient);
            } else if (!active) {
                Color[] gradient = new Color[3];
                long first = ClickableKt.color(4288224027L);
                gradient[0] = new Color(first);
                long second = ClickableKt.color(4293870660L);
                gradient[1] = new Color(second);
                long third = ClickableKt.color(4290321436L);
                gradient[2] = new Color(third);
                colors = CollectionUtils.listOf(gradient);
            } else if (daysLeft <= 3L) {
                Color[] gradient = new Color[3];
                long first = ClickableKt.color(4290007817L);
                gradient[0] = new Color(first);
                long second = ClickableKt.color(4294286859L);
                gradient[1] = new Color(second);
                long third = ClickableKt.color(4292441862L);
                gradient[2] = new Color(third);
                colors = CollectionUtils.listOf(gradient);
            } else {
                Color[] gradient = new Color[3];
                long first = ClickableKt.color(4281549141L);
                gradient[0] = new Color(first);
                long second = ClickableKt.color(4282865001L);
                gradient[1] = new Color(second);
                long third = ClickableKt.color(4280166715L);
                gradient[2] = new Color(third);
                colors = CollectionUtils.listOf(gradient);
            }
            // shift moves from 0 to 1 over 9000 ms and drives both gradient endpoints.
            InfiniteAnimation shift = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("panel", composer, 0), 0.0F, 1.0F, ModifierUtils.repeatable(ModifierUtils.tween(9000, 2, Easings.Emphasized), 4), "shift", composer, 29112, 0);
            // Gradient start and end offsets: x in the high 32 bits, y in the low 32 bits
            long start = (long) Float.floatToRawIntBits(((Number) shift.valueState.getValue()).floatValue() * 1200.0F - 400.0F) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // With shift at 0.5, start is x = 0.5 × 1200 − 400 = 200 at y 0, and end is x = 600 +
            // 700 = 1300 at y 700. The gradient keeps its 1100 by 700 span while sliding right.
            long end = (long) Float.floatToRawIntBits(((Number) shift.valueState.getValue()).floatValue() * 1200.0F + 700.0F) << 32
                    | Float.floatToRawIntBits(700.0F) & 0xffffffffL;
            LinearGradientBrush brush = new LinearGradientBrush(colors, start, end);
            // The card is clipped to 26-unit rounded corners before the background, so the
            // gradient follows the rounded shape, then padded by 30 with mask 1.
            Modifier panelModifier = ModifierUtils.padding(BuildersUtil.background(ModifierUtils.clip(ModifierFactory.base, Shapes.rounded(26.0F)), brush), 0.0F, 30.0F, 1);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(DefaultValues.Center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, panelModifier);
            ThemeDefaults.defaultTint.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetterKey measurePolicyKey = DefaultValues.MeasurePolicyKey;
            Updater.set(measurePolicyKey, composer, boxPolicy);
            SetterKey densityKey = DefaultValues.DensityKey;
            Updater.set(densityKey, composer, localScope);
            Integer keyHashValue = keyHash;
            SetterKey hashKey = DefaultValues.HashKey;
            Updater.set(hashKey, composer, keyHashValue);
            Updater.configure(composer);
            SetterKey modifierKey = DefaultValues.ModifierKey;
            Updater.set(modifierKey, composer, materialized);
            HorizontalAlignment rowAlignment = DefaultValues.RowAlignment;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ResourceCloser.densityLocal, rowAlignment, composer, 48);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier materialized2 = ModifierUtils.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicyKey, composer, columnPolicy);
            Updater.set(densityKey, composer, localScope2);
            Updater.set(hashKey, composer, keyHash2);
            Updater.configure(composer);
            Updater.set(modifierKey, composer, materialized2);
            int stateFlags = dirty & 0xe;
            // dirty >> 15 & 0x70 moves onClick's slot (bits 19–21) into PowerButton's second slot:
            // 1048576 >> 15 = 32. stateFlags passes the mode slot unchanged.
            PowerButton(connectionState, onClick, composer, dirty >> 15 & 0x70 | stateFlags);
            SpacerKt.Spacer(composer, ModifierFactory.padding(companion, 18.0F));
            // The transform has no inputs, so it is created on the first pass and never rebuilt.
            Object rememberedTransform = composer.rememberedValue();
            if (rememberedTransform == Composer.Companion.getEmpty()) {
                rememberedTransform = new ContentTransform((byte) 13);
                composer.updateRememberedValue(rememberedTransform);
            }
            // dirty >> 12 & 0xe moves the status text's slot (bits 13–15) into the first slot:
            // 16384 >> 12 = 4.
            RectangleShapes.animatedText(statusText, null, (Function1) rememberedTransform, null, "title", null, ClickableKt.titleContent, composer, dirty >> 12 & 0xe | 0x186180, 42);
            SpacerKt.Spacer(composer, ModifierFactory.padding(companion, 4.0F));
            // The content is keyed by the connection state, so a state change animates the swap
            // over 220 ms, and the content lambda shows the detail text.
            ResourceUtil.animatedContent(connectionState, null, ModifierUtils.tween(220, 6, null), "subtitle", BuildersUtil.composableLambda(446990067, new SubtitleContent(detailText, (byte) 4), composer), composer, stateFlags | 0x6d80);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // As in the other composables, the restart lambda carries every argument plus the caller's
        // original flags.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new StatusPanelInvoker(connectionState, active, daysLeft, deviceLimit, statusText, detailText, onClick, changed));
        }
    }
}
