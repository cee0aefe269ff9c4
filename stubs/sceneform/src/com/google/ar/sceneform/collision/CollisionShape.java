// Stand-in for com.google.ar.sceneform.collision.CollisionShape (Sceneform 1.17).
package com.google.ar.sceneform.collision;

public abstract class CollisionShape {
    public abstract CollisionShape makeCopy();
}
