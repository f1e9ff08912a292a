package app.util2;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import java.lang.reflect.Method;

public abstract class SuppressingThrowableHandler {
   /**
    * Adds exception to cause's suppressed list by reflection. When no matching method was found at
    * class init, this does nothing. Both arguments must be non-null.
    */
   public void addSuppressed(Throwable cause, Throwable exception) {
      try {
         Intrinsics.checkNotNullParameter(cause, "cause");
         Intrinsics.checkNotNullParameter(exception, "exception");
         Method method = SuppressingThrowableHandler.SuppressedMethods.addSuppressedMethod;
         if (method != null) {
            method.invoke(cause, exception);
         }
      } catch (Throwable thrown) {
         // Anything thrown, including a checked exception from invoke, is rethrown unchanged and
         // not wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   public Random defaultPlatformRandom() {
      return new FallbackThreadLocalRandom();
   }

   /**
    * The cast to T is erased, so a checked Throwable can escape without a throws clause. The
    * return type only lets callers write "throw".
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class SuppressedMethods {
      public static final SuppressingThrowableHandler.SuppressedMethods INSTANCE = new SuppressingThrowableHandler.SuppressedMethods();
      public static final Method addSuppressedMethod;
      public static final Method getSuppressedMethod;

      static {
         // Runs once, at class init. addSuppressed must take exactly one Throwable parameter.
         // getSuppressed is matched by name only. Either field stays null when there is no match.
         Method[] methods = Throwable.class.getMethods();
         Intrinsics.checkNotNull(methods);
         int length = methods.length;
         int index = 0;

         Method getter;
         Method adder;
         while(true) {
            getter = null;
            // Reaching the end of the array leaves adder null. Breaking early keeps the matching
            // method in adder.
            if (index >= length) {
               adder = null;
               break;
            }

            adder = methods[index];
            if (Intrinsics.areEqual(adder.getName(), "addSuppressed")) {
               Class[] parameterTypes = adder.getParameterTypes();
               Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
               if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                  break;
               }
            }

            ++index;
         }

         addSuppressedMethod = adder;

         for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
               getter = candidate;
               break;
            }
         }

         getSuppressedMethod = getter;
      }
   }
}
