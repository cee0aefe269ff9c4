/*
 * Static RxJava 2 helpers. callScheduler runs a scheduler supplier and rejects a null result.
 * reportError sends an error straight to the current thread's uncaught-exception handler, after
 * printing it. passThrough returns its Observable unchanged.
 */
package app.rx.util;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class RxUtils {
   
   public static Scheduler callScheduler(Callable<Scheduler> scheduler) {
      try {
         Object result = scheduler.call();
         // The NullPointerException from this check is caught below like any other failure of the
         // callable.
         Objects.requireNonNull(result, "Scheduler Callable result can\'t be null");
         Scheduler scheduler1=(Scheduler)result;
         return scheduler1;
      } catch (Throwable e) {
         // wrapOrThrow throws Errors itself and returns RuntimeExceptions unchanged for rethrow.
         // It wraps checked exceptions in a RuntimeException, so a failing call never escapes
         // unchecked as a checked exception.
         throw ExceptionHelper.wrapOrThrow(e);
      }
   }

   public static void reportError(Throwable error) {
      Throwable reported;
      if (error == null) {
         // A null error is replaced, so a real exception always reaches the handler.
         reported = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
      } else {
         // Errors of these known kinds are passed on as they are; others get wrapped
         boolean knownType;
         if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            knownType = false;
         } else {
            knownType = true;
         }

         if (knownType) {
            reported = error;
         } else {
            // For example, an IOException arrives wrapped as an UndeliverableException whose cause
            // is the IOException.
            reported = new UndeliverableException(error);
         }
      }

      error = reported;
      error.printStackTrace();
      Thread currentThread = Thread.currentThread();
      // getUncaughtExceptionHandler falls back to the thread's group when no handler is set, so
      // the call normally reaches some handler.
      currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
   }

   public static <T> Observable<T> passThrough(Observable<T> source) {
      return source;
   }
}
