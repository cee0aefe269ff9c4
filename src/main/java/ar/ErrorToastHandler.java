/*
 * Shows a Throwable to the user as a long toast on the Context given at construction, with the
 * text "Error:" followed by the throwable's message. apply always returns null. Both values of
 * kind lead to the same toast.
 */
package ar;

import android.content.Context;
import android.widget.Toast;

import java.util.function.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastHandler implements Function<Throwable, Void> {
    public final int kind;
    public final Context context;

    @Override
    public final Void apply( Throwable obj) {
        switch (kind) {
            case 0:
                Context context = this.context;
                Throwable throwable = (Throwable) obj;
                // A null throwable makes this check throw before any toast is built.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                android.widget.Toast.makeText(
                        context,
                        Intrinsics.stringPlus("Error:", throwable.getMessage()),
                        Toast.LENGTH_LONG
                ).show();
                return null;
            default:
                Context context1 = this.context;
                Throwable throwable1 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable1, "throwable");
                android.widget.Toast.makeText(
                        context1,
                        Intrinsics.stringPlus("Error:", throwable1.getMessage()),
                        Toast.LENGTH_LONG
                ).show();
                return null;
        }
    }

    public ErrorToastHandler( Context context, int kind) {
        this.kind=kind;
        this.context = context;
    }
}
