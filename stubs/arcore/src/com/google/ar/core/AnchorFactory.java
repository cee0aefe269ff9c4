// Part of the ARCore stand-in (stubs/arcore): makes anchors for the trackables of this package.
package com.google.ar.core;

final class AnchorFactory {
    private AnchorFactory() {
    }

    static Anchor create(Pose pose) {
        return new Anchor(pose);
    }
}
