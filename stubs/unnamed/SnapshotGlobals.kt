package unnamed

import androidx.compose.runtime.snapshots.Snapshot
/**
 * Stand-in for the Compose runtime's global snapshot: its lock, its modified set (here non-empty
 * while it has pending changes) and the advance that sends them (sendApplyNotifications).
 */
object SnapshotGlobals {
    val lock = Any()
    val globalSnapshot = GlobalSnapshot()

    fun advanceGlobalSnapshot() = Snapshot.sendApplyNotifications()

    class GlobalSnapshot {
        val modified: Set<Any>? get() = if (Snapshot.global { Snapshot.current }.hasPendingChanges()) setOf(this) else null
    }
}
