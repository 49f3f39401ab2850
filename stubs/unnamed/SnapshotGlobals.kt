package unnamed

import androidx.compose.runtime.snapshots.Snapshot
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
object SnapshotGlobals {
    val lock = Any()
    val globalSnapshot = GlobalSnapshot()

    fun advanceGlobalSnapshot() = Snapshot.sendApplyNotifications()

    class GlobalSnapshot {
        val modified: Set<Any>? = null
    }
}
