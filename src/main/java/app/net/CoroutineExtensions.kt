package app.net

import app.util.intercepted
import app.eventloop.f0_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Always returns COROUTINE_SUSPENDED, so the caller never resumes inline. The exception reaches
 * the suspension point only from the Runnable handed to f0_2.b.Q, via the intercepted
 * continuation.
 */
public suspend fun suspendAndThrow(exception: Exception): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
	f0_2.b.Q(continuation.context, Runnable {
		intercepted(continuation).resumeWithException(exception)
	})
	COROUTINE_SUSPENDED
}
