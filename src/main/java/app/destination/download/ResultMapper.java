/*
 * Bridges a Kotlin Function1 into an RxJava Function for the download chains. apply casts each
 * element to String and returns whatever the wrapped function returns. Callers tag each use with a
 * kind from 0 to 6, where kind 6 falls into apply's default branch.
 */
package app.destination.download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a mapping step; every kind applies it the same way
public final class ResultMapper implements io.reactivex.functions.Function {
    public final int kind;
    /**
     * The Kotlin function applied to each String element; final, so it is never replaced after
     * construction.
     */
    public final Function1 mapper;

    /**
     * The switch has only a default branch, so every kind stores the function unchanged.
     */
    public ResultMapper(Function1 function1, int i) {
        this.kind = i;
        switch (i) {
            default:
                this.mapper = function1;
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // kind only picks which of the identical branches runs, so a new kind value needs no new
        // case.
        switch (kind) {
            case 0:
                Function1 tmp0 = this.mapper;
                // Elements must be Strings, and anything else throws ClassCastException inside the
                // stream; the function's result becomes the mapped element.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(str);
            case 1:
                Function1 tmp02 = this.mapper;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                return tmp02.invoke(str2);
            case 2:
                Function1 tmp03 = this.mapper;
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                return tmp03.invoke(str3);
            case 3:
                Function1 tmp04 = this.mapper;
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                return tmp04.invoke(str4);
            case 4:
                Function1 tmp05 = this.mapper;
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                return tmp05.invoke(str5);
            case 5:
                Function1 tmp06 = this.mapper;
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                return tmp06.invoke(str6);
            default:
                Function1 tmp07 = this.mapper;
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
                return tmp07.invoke(str7);
        }
    }
}
