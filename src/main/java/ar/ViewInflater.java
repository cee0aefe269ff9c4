/*
 * Inflates a layout resource through the context's LayoutInflater and fails with a message naming
 * s if the result is null. With attachToParent true, the returned view is the parent.
 */
package ar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewInflater {

    public static View inflate2(Context context, int resource, ViewGroup parent, boolean attachToParent, String s) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(resource, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(view, s);
        return view;
    }
}
