/*
 * Fold step that counts ThreadContextElements in a coroutine context. From 0 the first element is
 * returned itself, a held element becomes 2, and any later Int goes up by one.
 */
package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object CountingFold : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>) return countOrElement
        val count: Int = countOrElement as? Int ?: 1 // a single element was already found
        if (count == 0) return element
        return count + 1
    }
}
