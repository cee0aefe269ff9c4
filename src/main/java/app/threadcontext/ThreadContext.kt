/*
 * Switches a coroutine's ThreadContextElements onto the current thread and back.
 * findThreadContextState uses a count or single element passed in, or counts them itself. With
 * none it returns the NO_THREAD_ELEMENTS marker, with one that element's old value, and with more
 * a ThreadState filled by STATE_FOLD. updateThreadContext undoes that result.
 */
package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@JvmField
internal val NO_THREAD_ELEMENTS: Any = "NO_THREAD_ELEMENTS"

@JvmField
internal val COUNT_FOLD: Function2<Any?, CoroutineContext.Element, Any?> = CountingFold

@JvmField
internal val UPDATE_FOLD: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> =
    ElementFold

@JvmField
internal val STATE_FOLD: Function2<ThreadState, CoroutineContext.Element, ThreadState> = StateFold

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // restore the elements in reverse order
        var i = oldState.elements.size - 1
        while (i >= 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            i--
        }
        return
    }
    @Suppress("UNCHECKED_CAST")
    val element = context.fold(null, UPDATE_FOLD) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
}

@Suppress("UNCHECKED_CAST", "IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
internal fun findThreadContextState(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState skips counting and is used as the count or single element.
    val countOrElement = oldState ?: context.fold(0, COUNT_FOLD)!!
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), STATE_FOLD)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
