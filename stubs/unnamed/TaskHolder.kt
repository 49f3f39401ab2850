package unnamed

import kotlinx.coroutines.DisposableHandle

/** Stand-in: what a task holds: a handle disposed before it runs and a finalizer run after. */
class TaskHolder(var disposable: DisposableHandle? = null, var finalizer: Runnable? = null)
