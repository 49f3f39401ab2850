package unnamed

/** Stand-in: the work of a task, given its holder. */
fun interface TaskRunner {
    suspend fun run(holder: TaskHolder)
}
