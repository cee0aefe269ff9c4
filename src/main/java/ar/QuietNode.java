/*
 * Node whose per-frame update only null-checks frameTime and skips the base Node update.
 */
package ar;

import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;

import kotlin.jvm.internal.Intrinsics;

public final class QuietNode extends Node {

    @Override
    public void onUpdate(FrameTime frameTime) {
        Intrinsics.checkNotNullParameter(frameTime, "frameTime");
    }
}
