package unnamed

import androidx.compose.runtime.Composer
import com.gartevan.app.R
import com.gartevan.app.data.Dest
import com.gartevan.app.data.ServerProfile
import com.gartevan.app.data.Store.INSTANCE as Store
import kotlinx.coroutines.flow.update

/**
 * The server list's content (kind 1): the fastest row, then a row per profile from its Dest (flag,
 * title, subtitle). A tap selects the row: kept in Store (profile, profileName) and in the screen
 * state; while connected it connects again to the new choice.
 */
class ConnectionStatusContent(
    private val uiState: UiState,
    private val viewModel: MainViewModel,
    private val connectionState: ConnectionState,
    private val onConnect: NoArgLambda,
    private val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val profiles = uiState.profiles as List<ServerProfile>
        TextKt.text(composer, StringResources.get(R.string.status_choose), DefaultTextStyles.titleMedium, 0L)
        if (profiles.isNotEmpty()) {
            HomeScreenKt.ServerOption(null, StringResources.get(R.string.variant_auto), StringResources.get(R.string.server_fastest), uiState.fastest, select(0, null), composer, 0)
        }
        profiles.forEachIndexed { index, profile ->
            val dest = profile.dest
            val selected = !uiState.fastest && uiState.profileIndex == index
            HomeScreenKt.ServerOption(dest.flag, dest.title, dest.subtitle, selected, select(index, profile.name), composer, 0)
        }
    }

    /** A null name chooses the fastest server. */
    private fun select(index: Int, name: String?) = object : NoArgLambda {
        override fun invoke(): Any? {
            Store.profile = index
            Store.profileName = name ?: Dest.FASTEST
            viewModel.uiState.update { it.copy(profileIndex = index, fastest = name == null) }
            if (connectionState == ConnectionState.On) onConnect.invoke()
            return Unit
        }
    }
}
