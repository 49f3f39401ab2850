package unnamed

import com.gartevan.app.SurokApp
import com.gartevan.app.data.Api
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update

/**
 * Actions of the view model: kind 1 is the check made on each resume (an update newer than the
 * installed version, the IP card), called with its continuation; kind 9 takes an update
 * download's progress.
 */
class ViewModelAction(private val model: MainViewModel, completion: Continuation<Any?>?, private val kind: Byte) : (Any?) -> Any? {
    constructor(model: MainViewModel, kind: Int) : this(model, null, kind.toByte())

    override fun invoke(arg: Any?): Any? = when (kind) {
        1.toByte() -> suspend { check() }.startCoroutineUninterceptedOrReturn(arg as Continuation<Any?>)
        else -> model.uiState.update { it.copy(updateProgress = arg as Int) }
    }

    private suspend fun check() {
        val app = SurokApp.instance
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
        val version = Api.appVersion()
        model.uiState.update { it.copy(update = version.takeIf { version.version_code > installed }) }
        val ip = Api.ipInfo()
        model.uiState.update { it.copy(ipInfo = ip) }
    }
}
