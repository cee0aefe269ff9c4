package app.net

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Always returns COROUTINE_SUSPENDED, so the caller never resumes inline. The exception reaches
 * the suspension point only from the Runnable handed to Dispatchers.Default.dispatch, via the intercepted
 * continuation.
 */
public suspend fun suspendAndThrow(exception: Exception): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
	Dispatchers.Default.dispatch(continuation.context, Runnable {
		continuation.intercepted().resumeWithException(exception)
	})
	COROUTINE_SUSPENDED
}
