/*
 * Static helpers for a coroutine runtime and a few app services. A block becomes a continuation in
 * createCoroutine, and its intercepted form is looked up once and cached in intercepted.
 * launch$default and withContext start it according to the start mode and to how the target
 * context differs from the caller's. Several paths install thread-context elements around code
 * they run in place and restore them in a finally block. Failures go to a context's exception
 * handler or to the uncaught path. Other helpers read bounded numeric system properties, choose a
 * location client, parse a crash event from JSON and compute floor modulus.
 */
package app.util;

import functions.CarouselViewModel;

import android.content.Context;
import android.util.Log;

import collection.CoroutineProbe;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonSyntaxException;
import com.mapbox.android.telemetry.CrashEvent;

import app.json.GsonBuilder;
import app.json.JsonParser;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import coroutines.AbstractCoroutine;
import app.eventloop.AppDispatchers;
import coroutines.BlockingCoroutine;
import coroutines.DispatchedTask;
import coroutines.DefaultDispatcher;
import coroutines.LazyStandaloneCoroutine;
import coroutines.ScopeCoroutine;
import coroutines.StandaloneCoroutine;
import coroutines.UndispatchedKt;
import coroutines.CoroutineStart;
import coroutines.CoroutineScope;
import coroutines.ExceptionHandlerKt;
import coroutines.Job;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineExceptionHandler;

import threadcontext.ContinuationState;
import threadcontext.ThreadContextCoroutine;
import threadcontext.ThreadContextDefaults;
import app.threadcontext.ThreadContextKt;

import base.Unit;

import continuations.Continuation;
import continuations.ContinuationInterceptor;
import continuations.CoroutineContext;
import continuations.EmptyCoroutineContext;

import intrinsics.CoroutineSingletons;
import intrinsics.ProbeCoroutine;
import intrinsics.UndispatchedCoroutine;

import checks.Intrinsics;

import support.Injector;

import util.Utils;

import starters.UndispatchedStart;

import suspending.SuspendLambda;
import suspending.ContinuationImpl;

import platform.SuppressionStrategy;

import locationengine.LocationClient;
import locationengine.GoogleLocationClient;
import locationengine.LegacyLocationClient;

public class CoroutineUtilsKt {
    /**
     * A SuspendLambda creates its own continuation. Any other block is wrapped in a ProbeCoroutine
     * when completion's context is the EmptyCoroutineContext singleton (an identity check), and
     * otherwise in an UndispatchedCoroutine carrying that context.
     */
    public static final <R, T> Continuation<Unit> createCoroutine(CarouselViewModel<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkParameter(block, "<this>");
        Intrinsics.checkParameter(completion, "completion");
        if (block instanceof SuspendLambda) {
            return ((SuspendLambda) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.instance) {
            return new ProbeCoroutine(completion, block, receiver);
        }
        return new UndispatchedCoroutine(completion, context, block, receiver);
    }

    /**
     * The Google client is used only when the LocationServices class is present and, if
     * GoogleApiAvailability is also present, Play Services reports status 0
     * (ConnectionResult.SUCCESS); otherwise the legacy client is used. Both are built from the
     * application context rather than the context passed in.
     */
    public static LocationClient createLocationClient(Context context) {
        Objects.requireNonNull(context, "context == null");
        boolean hasLocationServices = Injector.hasClass("com.google.android.gms.location.LocationServices");
        // the Google client needs the location API and, where Play Services can be queried, an available Play Services
        boolean useGoogle = Injector.hasClass("com.google.android.gms.common.GoogleApiAvailability")
                ? hasLocationServices & GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
                : hasLocationServices;
        // useGoogle is combined with the non-short-circuit &, so Play Services availability is
        // queried even when the location API class is absent.
        if (useGoogle) {
            return new LocationClient(new GoogleLocationClient(context.getApplicationContext()));
        }
        return new LocationClient(new LegacyLocationClient(context.getApplicationContext()));
    }

    /**
     * Cancels the Job found in the context, if any, with a null cause. The exception and the last
     * two parameters are not read, and a context without a Job is left alone.
     */
    public static void cancelJob(CoroutineContext context, CancellationException exception, int i, Object obj) {
        int i2 = Job.marker;
        Job job = context.get(Job.Key.instance);
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Only malformed JSON is caught. It is logged under the ErrorUtils tag and replaced by a
     * CrashEvent with both fields null, so callers get a value instead of an exception; other
     * exceptions from parsing or the cast propagate.
     */
    public static CrashEvent parseCrashEvent(String value) {
        JsonParser deserializer = new GsonBuilder().create();
        try {
            Object v = deserializer.fromJson(value, CrashEvent.class);
            return (CrashEvent) Utils.wrap(CrashEvent.class).cast(v);
        } catch (JsonSyntaxException exception) {
            Log.e("ErrorUtils", exception.toString());
            return new CrashEvent(null, null);
        }
    }

    /**
     * A handler in the context takes the exception and nothing else runs. With no handler, or when
     * the handler throws, the exception goes to handleUncaught. A different throwable from the
     * handler is wrapped in a RuntimeException with the original added as suppressed, so neither
     * is lost, while a rethrow of the same exception passes on unwrapped.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            int i = CoroutineExceptionHandler.b;
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.a_2.f);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable e) {
            if (exception != e) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", e);
                addSuppressedException(runtimeException, exception);
                exception = runtimeException;
            }
            ExceptionHandlerKt.handleUncaught(context, exception);
            return;
        }
        ExceptionHandlerKt.handleUncaught(context, exception);
    }

    /**
     * Only ContinuationImpl instances are intercepted; any other continuation is returned
     * unchanged. The interceptor is asked once per continuation, and with no interceptor the
     * continuation itself is cached, so later calls skip the lookup.
     */
    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        Intrinsics.checkParameter(continuation, "<this>");
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            continuation = continuationImpl.interceptedContinuation;
            if (continuation == null) {
                CoroutineContext context = continuationImpl.context;
                // A ContinuationImpl reaching this point must carry a context, or checkNotNull
                // throws.
                Intrinsics.checkNotNull(context);
                int i = ContinuationInterceptor.marker;
                ContinuationInterceptor continuationInterceptor = context.get(ContinuationInterceptor.Key.instance);
                if (continuationInterceptor == null) {
                    continuation = continuationImpl;
                } else {
                    continuation = continuationInterceptor.interceptContinuation(continuationImpl);
                }
                // cache the intercepted continuation for later calls
                continuationImpl.interceptedContinuation = (Continuation<Object>) continuation;
            }
        }
        return (Continuation<T>) continuation;
    }

    /**
     * Bit 1 of i replaces the context with EmptyCoroutineContext and bit 2 replaces the start mode
     * with DEFAULT, so i = 3 launches with both defaults. The scope's context is combined with the
     * given one before the dispatcher check.
     */
    public static Job launch$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, CarouselViewModel block, int i, Object obj) {
        if ((i & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.instance;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        boolean debug = UndispatchedKt.debugMode;
        CoroutineContext context = coroutineScope.getCoroutineContext().plus(coroutineContext);
        AppDispatchers dispatchers = AppDispatchers.instance;
        DefaultDispatcher dispatcher = AppDispatchers.defaultDispatcher;
        // fall back to the default dispatcher when the context has no interceptor
        if (context != dispatcher && context.get(ContinuationInterceptor.Key.instance) == null) {
            context = context.plus(dispatcher);
        }
        Objects.requireNonNull(coroutineStart);
        AbstractCoroutine coroutine;
        // A LAZY start keeps the block in a LazyStandaloneCoroutine; every other mode uses a
        // StandaloneCoroutine, and the block reaches it only through the start branch below.
        if (coroutineStart == CoroutineStart.LAZY) {
            coroutine = new LazyStandaloneCoroutine(context, block);
        } else {
            coroutine = new StandaloneCoroutine(context, true);
        }
        // The start branch is chosen by ordinal. 0 passes the block to c_2.l, 1 starts nothing
        // here, 2 creates the continuation and resumes its intercepted form with Unit, and 3 runs
        // the block at once on this thread. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = coroutineStart.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    intercepted(createCoroutine(block, coroutine, coroutine)).resumeWith(Unit.instance);
                } else if (ordinal == 3) {
                    Object result;
                    // Ordinal 3 installs the coroutine's thread-context elements only around the
                    // block call and restores them even if it throws. checkArity requires a
                    // two-argument block, and the coroutine serves as both receiver and
                    // completion.
                    undispatched: {
                        try {
                            CoroutineContext context2 = coroutine.context;
                            Object b = ThreadContextKt.updateThreadContext(context2, null);
                            try {
                                CoroutineProbe.checkArity(block, 2);
                                result = block.invoke(coroutine, coroutine);
                            } finally {
                                ThreadContextKt.restoreThreadContext(context2, b);
                            }
                        } catch (Throwable th) {
                            // Any throwable, from the block or from updating the thread context,
                            // is passed through f_2.b, and the outcome goes to resumeWith instead
                            // of being thrown from launch.
                            result = com.mapbox.mapboxsdk.utils.f_2.b(th);
                            break undispatched;
                        }
                        // A suspended block returns the coroutine without resuming it here.
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return coroutine;
                        }
                    }
                    coroutine.resumeWith(result);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } else {
            com.mapbox.mapboxsdk.utils.c_2.l(block, coroutine, coroutine, null, 4);
        }
        return coroutine;
    }

    /**
     * A throwable is never added to its own suppressed list; the JDK's Throwable.addSuppressed
     * rejects that case with IllegalArgumentException.
     */
    public static final void addSuppressedException(Throwable throwable2, Throwable throwable) {
        Intrinsics.checkParameter(throwable2, "<this>");
        Intrinsics.checkParameter(throwable, "exception");
        if (throwable2 != throwable) {
            SuppressionStrategy.instance.addSuppressed(throwable2, throwable);
        }
    }

    /**
     * True only for 1 and 2; every other value, including 0 and negatives, gives false.
     */
    public static final boolean isResumeMode(int i) {
        return i == 1 || i == 2;
    }

    /**
     * Floor modulus for a positive divisor: a negative remainder is shifted up by i2. For example,
     * floorMod(-7, 3) turns -7 % 3 = -1 into 2, while floorMod(7, 3) stays 1. A zero divisor
     * throws ArithmeticException.
     */
    public static final int floorMod(int i, int i2) {
        int r = i % i2;
        return (r >= 0) ? r : r + i2;
    }

    /**
     * Same rule for longs; the three-way comparison amounts to r >= 0. For example,
     * floorModLong(-1, 60) is 59.
     */
    public static final long floorModLong(long j, long j2) {
        long r = j % j2;
        return ((r > 0 ? 1 : (r == 0 ? 0 : -1)) >= 0) ? r : r + j2;
    }

    /**
     * Returns defaultValue when the property is unset or unreadable. Otherwise the whole string
     * must be a decimal long with an optional sign and must lie within minValue..maxValue
     * inclusive, or an IllegalStateException naming the property is thrown. A valid value replaces
     * the default, so the default itself is never range-checked.
     */
    public static final long getSystemLongPropertyDefaults(String name, long defaultValue, long minValue, long maxValue) {
        String property = getSystemProperty(name);
        if (property != null) {
            Intrinsics.checkParameter(property, "<this>");
            Intrinsics.checkParameter(property, "<this>");
            Injector.checkRadix(10);
            int length = property.length();
            Long parsed;
            // decimal parse that accumulates negatively so that Long.MIN_VALUE fits
            parse: {
                invalid: {
                    // Empty text, a lone sign, or any other leading character below '0' is
                    // invalid; a first character at or above '0' is left for the digit loop to
                    // judge.
                    if (length != 0) {
                        char first = property.charAt(0);
                        int compare = Intrinsics.compare(first, 48);
                        // The sum is kept negative and compared against limit: -Long.MAX_VALUE for
                        // unsigned or '+' input, Long.MIN_VALUE after a minus sign.
                        long limit = -9223372036854775807L;
                        int index;
                        int negative;
                        if (compare < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (first != '-') {
                                if (first != '+') {
                                    break invalid;
                                }
                                negative = 0;
                                index = 1;
                            } else {
                                limit = Long.MIN_VALUE;
                                index = 1;
                                negative = index;
                            }
                        } else {
                            index = 0;
                            negative = index;
                        }
                        long result = 0L;
                        // This starting threshold is only a first bound. When the sum passes it,
                        // the bound narrows once to limit / 10, and a sum still beyond that would
                        // overflow on the next multiply.
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                if (negative != 0) {
                                    parsed = result;
                                    break parse;
                                }
                                // For unsigned or '+' input the negative sum is negated at the
                                // end. For example, "42" runs 0, -4, -42 and yields 42, while "-5"
                                // keeps -5.
                                parsed = -result;
                                break parse;
                            }
                            int next = index + 1;
                            int digit = Character.digit((int) property.charAt(index), 10);
                            // A non-digit anywhere ends the loop and makes the value invalid.
                            if (digit < 0) {
                                break;
                            }
                            if (result < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (result < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            long times10 = result * 10;
                            long digitValue = digit;
                            // Rejects values past the limit. For example, "9223372036854775808"
                            // reaches -9223372036854775800 before its last digit 8, which is below
                            // limit + 8, so the value is invalid instead of wrapping.
                            if (times10 < limit + digitValue) {
                                break;
                            }
                            result = times10 - digitValue;
                            index = next;
                        }
                    }
                }
                parsed = null;
            }
            if (parsed == null) {
                String message = "System property '" + name + "' has unrecognized value '" + property + "'";
                throw new IllegalStateException(message.toString());
            }
            defaultValue = parsed;
            if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                String message = "System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + "'";
                throw new IllegalStateException(message.toString());
            }
        }
        return defaultValue;
    }

    /**
     * Returns null instead of throwing when a security manager denies access. A missing property
     * also gives null, so callers cannot tell the two apart.
     */
    public static final String getSystemProperty(String propertyName) {
        int i = ThreadContextDefaults.marker;
        try {
            return System.getProperty(propertyName);
        } catch (SecurityException unused) {
            // property not readable under the security manager
            return null;
        }
    }

    /**
     * Bit 4 of i4 makes minValue 1 and bit 8 makes maxValue Integer.MAX_VALUE. The bounds are
     * ints, so a value that passes the range check always fits the int cast.
     */
    public static int getSystemIntProperty$default(String str, int i, int i2, int i3, int i4, Object obj) {
        return (int) getSystemLongPropertyDefaults(str, i, (i4 & 4) != 0 ? 1 : i2, (i4 & 8) != 0 ? Integer.MAX_VALUE : i3);
    }

    /**
     * Long variant of the same defaults: bit 4 sets minValue 1 and bit 8 sets maxValue
     * Long.MAX_VALUE.
     */
    public static long getSystemLongPropertyDefaults$default(String str, long j, long j2, long j3, int i, Object obj) {
        return getSystemLongPropertyDefaults(str, j, (i & 4) != 0 ? 1 : j2, (i & 8) != 0 ? Long.MAX_VALUE : j3);
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged and returns normally
     * for any other throwable, including null.
     */
    public static void rethrowIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw ((VirtualMachineError) throwable);
        } else if (throwable instanceof ThreadDeath) {
            throw ((ThreadDeath) throwable);
        } else if (throwable instanceof LinkageError) {
            throw ((LinkageError) throwable);
        }
    }

    /**
     * A Job in the merged context that is no longer active makes the call throw its cancellation
     * exception before block runs. Otherwise there are three paths. An identical context runs
     * block undispatched in a ThreadContextCoroutine. A context with the same interceptor runs it
     * undispatched in a ScopeCoroutine with the new thread-context elements installed. A different
     * interceptor starts a BlockingCoroutine through c_2.l and returns its getResult.
     */
    public static final <T> Object withContext(CoroutineContext coroutineContext, CarouselViewModel<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        Object obj;
        CoroutineContext c = continuation.getContext();
        CoroutineContext context = c.plus(coroutineContext);
        int i = Job.marker;
        Job job = context.get(Job.Key.instance);
        if (job == null || job.isActive()) {
            if (context == c) {
                ThreadContextCoroutine threadContextCoroutine = new ThreadContextCoroutine(context, continuation);
                obj = UndispatchedStart.startUndispatched(threadContextCoroutine, threadContextCoroutine, block);
            } else {
                int i2 = ContinuationInterceptor.marker;
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key.instance;
                // Interceptors are compared with areEqual, so two absent interceptors count as the
                // same.
                if (Intrinsics.areEqual(context.get(key), c.get(key))) {
                    ScopeCoroutine scopeCoroutine = new ScopeCoroutine(context, continuation);
                    Object b = ThreadContextKt.updateThreadContext(context, null);
                    try {
                        obj = UndispatchedStart.startUndispatched(scopeCoroutine, scopeCoroutine, block);
                    } finally {
                        ThreadContextKt.restoreThreadContext(context, b);
                    }
                } else {
                    BlockingCoroutine blockingCoroutine = new BlockingCoroutine(context, continuation);
                    com.mapbox.mapboxsdk.utils.c_2.l(block, blockingCoroutine, blockingCoroutine, null, 4);
                    obj = blockingCoroutine.getResult();
                }
            }
            return obj;
        }
        throw job.getCancellationException();
    }

    /**
     * The task's state is read once with takeState and becomes a failure or a success result. With
     * z false the continuation is resumed directly. With z true it must be a ContinuationState,
     * whose inner continuation is resumed with its saved thread state installed.
     */
    public static final <T> void resumeDirectly(DispatchedTask<? super T> dispatchedTask, Continuation<? super T> continuation, boolean z) {
        Object state = dispatchedTask.takeState();
        Throwable exception = dispatchedTask.getExceptionalResult(state);
        Object result = exception != null ? com.mapbox.mapboxsdk.utils.f_2.b(exception) : dispatchedTask.getSuccessfulResult(state);
        if (!z) {
            continuation.resumeWith(result);
            return;
        }
        ContinuationState continuationState = (ContinuationState) continuation;
        Continuation continuation2 = continuationState.continuation;
        Object obj = continuationState.threadState;
        CoroutineContext c = continuation2.getContext();
        Object b = ThreadContextKt.updateThreadContext(c, obj);
        // An undispatched completion is looked up only when thread elements were actually
        // installed; the finally block restores them unless that completion reports it should not.
        ScopeCoroutine completion = b != ThreadContextKt.noThreadElements ? UndispatchedKt.undispatchedCompletion(continuation2, c, b) : null;
        try {
            continuationState.continuation.resumeWith(result);
        } finally {
            if (completion == null || completion.shouldRestore()) {
                ThreadContextKt.restoreThreadContext(c, b);
            }
        }
    }
}
