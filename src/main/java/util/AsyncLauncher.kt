package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Runs a loading block on a dispatcher and hands its emitted values to a LiveData. */
object AsyncLauncher {
    @JvmStatic
    @JvmOverloads
    fun <T> launch(
        context: CoroutineContext = EmptyCoroutineContext,
        timeoutInMs: Long = 5000L,
        block: suspend LiveDataScope<T>.() -> Unit
    ): LiveData<T> = androidx.lifecycle.liveData(context, timeoutInMs, block)
}
