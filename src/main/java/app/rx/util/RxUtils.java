package app.rx.util;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.Objects;
import java.util.concurrent.Callable;

import mg.b_2;

import zf.d_2;
import zf.g_2;

public final class RxUtils {
   
   /**
    * Calls the callable once. A null result fails with NullPointerException, which, like any
    * thrown error, goes through b_2.a.
    */
   public static g_2 callScheduler(Callable<g_2> scheduler) {
      try {
         Object result = scheduler.call();
         Objects.requireNonNull(result, "Scheduler Callable result can\'t be null");
         g_2 scheduler1=(g_2)result;
         return scheduler1;
      } catch (Throwable e) {
         throw b_2.a(e);
      }
   }

   public static void reportError(Throwable error) {
      Throwable reported;
      if (error == null) {
         // A null error is replaced, so the handler always receives a non-null throwable.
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
            reported = new UndeliverableException(error);
         }
      }

      error = reported;
      // The stack trace is printed before the thread's uncaught-exception handler receives the
      // error.
      error.printStackTrace();
      Thread currentThread = Thread.currentThread();
      // With no handler set, Java returns the thread's group, so this call still reaches a
      // handler.
      currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
   }

   public static <T> d_2<T> passThrough(d_2<T> source) {
      return source;
   }
}
