package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Usage counter for queued tasks: a signal acquire weighs 2^32 and a plain one weighs 1, so both
 * counts share one Long.
 */
abstract class EventLoop : CoroutineDispatcher() {
    // use count, raised by acquire and lowered by release
    private var pendingCount = 0L

    // whether release calls shutdown once the count drops to zero
    private var unconfined = false

    private val _taskQueue = ArrayDeque<Runnable>()

    // enqueue the task
    fun enqueue(task: Runnable) {
        _taskQueue.add(task)
    }

    // take the next event to be executed
    fun runNextTask(): Boolean = _taskQueue.removeFirstOrNull()?.run {
        this.run()
        true
    } ?: false

    fun release(signal: Boolean) {
        pendingCount -= unitFor(signal)
        if (pendingCount > 0) return
        else if (unconfined) shutdown()
    }

    /**
     * For example, two signal acquires plus three plain ones give 2 × 4294967296 + 3 = 8589934595.
     */
    fun unitFor(signal: Boolean) = if (signal) 0x100000000L else 1L

    open fun shutdown() {

    }

    fun acquire(signal: Boolean) {
        pendingCount += unitFor(signal)
        if (!signal) unconfined = true
    }

    /**
     * True while at least one signal acquire is outstanding, assuming plain uses stay below 2^32.
     */
    fun isActive() = pendingCount >= unitFor(true)
}
