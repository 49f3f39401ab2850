/*
 * Lays out everything around the home content in one column. At the top come a message or error
 * shown once and an update card with progress and install. Below them is the sign-in card above
 * home, the plans page, the devices page, or home alone. Which page shows depends on the screen
 * state the caller owns, and the back button on each page resets it to Home. Most action buttons
 * call view-model methods and are disabled while the state is busy. The small helpers at the end
 * wrap layout, text, field and button calls so the pages read as plain composables.
 */
package unnamed

import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.gartevan.app.R
import com.gartevan.app.data.Device
import com.gartevan.app.data.Plan
import com.gartevan.app.data.StripeTier
import com.gartevan.app.data.Store.INSTANCE as Store
import com.gartevan.app.ui.MainActivity

/** The screens the home screen's actions open. */
enum class Screen { Home, Buy, Devices }

/**
 * Around the home screen: the state's message or error (shown once, CoroutineTask case 11), the
 * update offer, the sign-in card while signed out, and in place of home the plans (buy) or the
 * account's devices, each with a way back.
 */
@Composable
fun Screens(activity: MainActivity, model: MainViewModel, uiState: State<UiState>, screen: MutableState<Screen>, home: @Composable () -> Unit) {
    val state = uiState.value
    val messages = remember { MessageHost() }
    // Keyed on the error and message, so a change to either starts CoroutineTask case 11 to post
    // it to MessageHost. An unchanged pair does not post it again.
    LaunchedEffect(state.error, state.message) { BuildersUtil.launch(this, null, CoroutineTask(messages, model, uiState, null, 11), 3) }
    val back = { screen.value = Screen.Home }
    Column(BuildersUtil.withBackground(ModifierFactory.base, BuildersUtil.backgroundBrush(currentComposer), true)) {
        // The entry MessageHost currently holds, if any, shows as a card at the top.
        messages.current?.let { Card { Text(it.message) } }
        state.update?.let { update ->
            Card {
                Text(text(R.string.update_title, update.version_name), DefaultTextStyles.titleMedium)
                if (update.notes.isNotEmpty()) Caption(update.notes)
                // A negative progress means no download is running; 0 or more shows the
                // percentage.
                if (state.updateProgress >= 0) Caption(text(R.string.update_progress, state.updateProgress))
                if (state.updateNeedsPermission) Caption(text(R.string.update_permission))
                // Install is enabled only while updateProgress is below 0, that is, while no
                // download is in progress.
                Button(text(R.string.action_install), state.updateProgress < 0) { model.installUpdate(activity) }
            }
        }
        when {
            // Signed out, the sign-in card sits above the home content, and the screen state has
            // no effect until sign-in.
            !state.signedIn -> {
                SignIn(activity, model, state)
                home()
            }
            screen.value == Screen.Buy -> Buy(activity, model, state, back)
            screen.value == Screen.Devices -> Devices(model, state, back)
            else -> home()
        }
    }
}

/** E-mail and password with sign in and register (the last e-mail filled in), and Telegram. */
@Composable
private fun SignIn(activity: MainActivity, model: MainViewModel, state: UiState) {
    // Starts from the last stored e-mail, or empty; remember keeps typed text across
    // recompositions.
    var email by remember { mutableStateOf(Store.lastEmail ?: "") }
    var password by remember { mutableStateOf("") }
    Card {
        Text(text(R.string.sign_in_title), DefaultTextStyles.titleMedium)
        Field(email, text(R.string.field_email)) { email = it }
        Field(password, text(R.string.field_password), password = true) { password = it }
        Row {
            // One call serves both sign-in and registration, with true meaning register. The
            // e-mail is trimmed and the password is sent as typed.
            Button(text(R.string.action_sign_in), !state.busy) { model.signInEmail(email.trim(), password, false) }
            Button(text(R.string.action_register), !state.busy) { model.signInEmail(email.trim(), password, true) }
        }
        Button(text(R.string.action_telegram), !state.busy) { model.signInTelegram(activity) }
    }
}

/** The Stripe tiers by month or by year with the trial line, the plans to pay for when payments are on, the region and a promo code. */
@Composable
private fun Buy(activity: MainActivity, model: MainViewModel, state: UiState, back: () -> Unit) {
    // Month is the default, and the choice lasts only while this page stays composed.
    val yearly = remember { mutableStateOf(false) }
    // Each checkout URL fetched for a tier goes to UrlCallback with this activity.
    val openUrl = { url: String -> UrlCallback(activity).onUrl(url) }
    Page(text(R.string.plans_title), back) {
        Row {
            // Each interval button is disabled while its interval is selected, so the pair shows
            // the current choice.
            Button(text(R.string.interval_month), yearly.value) { yearly.value = false }
            Button(text(R.string.interval_year), !yearly.value) { yearly.value = true }
        }
        // Keyed by tier so each row keeps its own state when the list changes; entries that are
        // not StripeTier are skipped.
        for (tier in state.stripeTiers.filterIsInstance<StripeTier>()) key(tier) {
            // The shown price follows the toggle, and yearly is also passed on to PlanItemContent.
            val price = if (yearly.value) tier.yearly else tier.monthly
            ComposeWidgets.surface(null, BuildersUtil.composableLambda(-1581238127, PlanItemContent(model, tier, openUrl, state, price, yearly), currentComposer), currentComposer, 48, 1)
            Gap()
        }
        // Plans paid by card appear only when payments are enabled; each is paid by its code with
        // method "card".
        if (state.paymentsEnabled) for (plan in state.plans.filterIsInstance<Plan>()) key(plan) {
            Card {
                Text(text(R.string.plan_line, plan.days, plan.devices), DefaultTextStyles.titleMedium)
                Button(text(R.string.action_pay, plan.price), !state.busy) { model.pay(activity, plan.code, "card") }
            }
        }
        RegionAndPromo(model, state)
    }
}

/** The account's devices with unbind, the region and a promo code. */
@Composable
private fun Devices(model: MainViewModel, state: UiState, back: () -> Unit) {
    val me = state.me
    Page(text(R.string.devices_title), back) {
        Card {
            // Without account data, both counts show 0.
            Caption(text(R.string.devices_used, me?.devices_used ?: 0, me?.devices_limit ?: 0))
            // Each device row is keyed by its hwid.
            for (device in me?.devices.orEmpty()) key(device.hwid) { DeviceRow(model, state, device) }
        }
        RegionAndPromo(model, state)
    }
}

/** The region (auto, ru, world) and a promo code, on the plans and the devices pages. */
@Composable
private fun RegionAndPromo(model: MainViewModel, state: UiState) {
    var promo by remember { mutableStateOf("") }
    Card {
        Text(text(R.string.region_title), DefaultTextStyles.titleMedium)
        Row {
            // The button for the region already set is disabled: with region "ru", only auto and
            // world can be pressed.
            for ((code, label) in listOf("auto" to R.string.region_auto, "ru" to R.string.region_ru, "world" to R.string.region_world)) {
                // Passes 1 with the region code. The promo card passes 0 and device rows pass 2 to
                // the same method.
                Button(text(label), !state.busy && state.region != code) { model.regionTask(1, code) }
            }
        }
    }
    Card {
        Field(promo, text(R.string.field_promo)) { promo = it }
        // Blank input keeps the button disabled, and the code is trimmed before it is sent.
        Button(text(R.string.action_apply), !state.busy && promo.isNotBlank()) { model.regionTask(0, promo.trim()) }
    }
}

@Composable
private fun DeviceRow(model: MainViewModel, state: UiState, device: Device) {
    Row {
        Column(WeightModifier(1f, true)) {
            // A device with no model shows the unknown-device text.
            Text(device.model ?: text(R.string.device_unknown))
            // OS and version are joined with a space, skipping nulls. "Android" and "14" give
            // "Android 14"; both null give an empty caption.
            Caption(listOfNotNull(device.os, device.version).joinToString(" "))
        }
        // The !! is reached only when enabled, and enabled requires a non-null hwid.
        Button(text(R.string.action_unbind), !state.busy && device.hwid != null) { model.regionTask(2, device.hwid!!) }
    }
}

/** A screen in place of home: its title, a back button and the content. */
@Composable
private fun Page(title: String, back: () -> Unit, content: @Composable () -> Unit) {
    Column(ModifierUtils.padding(ModifierFactory.base, 16f, 0f, 2)) {
        ComposeWidgets.title(title, "", currentComposer, 0)
        // Back has no enabled condition, so it works even while the state is busy.
        Button(text(R.string.action_back)) { back() }
        Gap()
        content()
    }
}

// The stand-in's nodes, called as the compiled screens call them.

private fun text(id: Int, vararg args: Any) = StringResources.getString(id, *args)

@Composable
private fun Column(modifier: Modifier? = null, content: @Composable () -> Unit) {
    // The nodes content emits go between this layout call and endNode. Keep the order begin,
    // content, end so the composer's node tree stays balanced.
    Updater.layout(currentComposer, ColumnPolicy(Gravity.LEFT), modifier)
    content()
    currentComposer.endNode()
}

@Composable
private fun Row(content: @Composable () -> Unit) {
    // Same begin, content, end order as Column, with children centred vertically.
    Updater.layout(currentComposer, RowPolicy(Gravity.CENTER_VERTICAL), null)
    content()
    currentComposer.endNode()
}

@Composable
private fun Card(content: @Composable () -> Unit) {
    // A full-width padded surface whose content is wrapped as a composable lambda under a fixed
    // key.
    ComposeWidgets.surface(ModifierUtils.padding(ModifierFactory.fillMaxWidth(), 16f, 6f, 0), BuildersUtil.composableLambda(-1428717412, content, currentComposer), currentComposer, 0, 0)
}

@Composable
private fun Gap() = SpacerKt.Spacer(currentComposer, ModifierFactory.padding(ModifierCompanion.instance, 4f))

@Composable
private fun Text(text: String, style: TextAppearance = DefaultTextStyles.bodyLarge) = TextKt.text(currentComposer, text, style, 0L)

@Composable
private fun Caption(text: String) = ComposeWidgets.caption(text, null, currentComposer, 0, 2)

@Composable
private fun Field(value: String, label: String, password: Boolean = false, onValueChange: (String) -> Unit) =
    TextFieldKt.OutlinedTextField(value, onValueChange, null, label, password, currentComposer)

@Composable
private fun Button(label: String, enabled: Boolean = true, onClick: () -> Unit) =
    UiHelpers.button(object : NoArgLambda {
        override fun invoke(): Any? = onClick()
    }, ModifierUtils.padding(ModifierCompanion.instance, 0f, 4f, 8f, 4f, 0), enabled, null, null, null, null, null, LabelContent(label), currentComposer, 0, 0)
