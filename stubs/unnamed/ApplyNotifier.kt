package unnamed

import java.util.concurrent.atomic.AtomicBoolean
/** Stand-in for the Compose runtime's flag that an apply notification is pending. */
object ApplyNotifier {
    val pending = AtomicBoolean()
}
