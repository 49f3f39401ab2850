package unnamed

import java.util.concurrent.atomic.AtomicBoolean
/** Compile-only stand-in for a library type of CoroutineTask's library cases (issue 8 gives them their behaviour). */
object ApplyNotifier {
    val pending = AtomicBoolean()
}
