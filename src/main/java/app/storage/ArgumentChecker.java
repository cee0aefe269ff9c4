/*
 * Null-checks three string arguments in order with Kotlin's runtime intrinsic, reporting each
 * under its paired name.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentChecker {
    public static void checkParams(String firstValue, String firstName, String secondValue, String secondName, String thirdValue, String thirdName) {
        // A null here throws at once, so the later pairs are not checked.
        Intrinsics.checkNotNullParameter(firstValue, firstName);
        Intrinsics.checkNotNullParameter(secondValue, secondName);
        Intrinsics.checkNotNullParameter(thirdValue, thirdName);
    }
}
