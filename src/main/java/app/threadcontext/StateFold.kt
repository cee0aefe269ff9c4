/*
 * Fold step that applies each ThreadContextElement to the current thread. It stores the element
 * and the old value it returns in the shared ThreadState at index, then advances index by one.
 */
package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object StateFold : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            // 여기서 저장된 스레드를 설정한다.
            val oldValue = element.updateThreadContext(state.context)
            val i = state.index
            state.values[i] = oldValue
            state.elements[i] = element as ThreadContextElement<Any?>
            state.index = i + 1
        }
        return state
    }
}
