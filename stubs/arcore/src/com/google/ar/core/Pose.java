// Stand-in for com.google.ar.core.Pose (ARCore 1.56.0): a translation and a rotation quaternion.
package com.google.ar.core;

/**
 * This Pose offers only accessors and makeTranslation, whereas ARCore's Pose also composes,
 * inverts and transforms points.
 */
public class Pose {
    public static final Pose IDENTITY = new Pose(new float[]{0, 0, 0}, new float[]{0, 0, 0, 1});

    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    public static Pose makeTranslation(float tx, float ty, float tz) {
        return new Pose(new float[]{tx, ty, tz}, new float[]{0, 0, 0, 1});
    }

    public float tx() { return translation[0]; }
    public float ty() { return translation[1]; }
    public float tz() { return translation[2]; }
    public float qx() { return rotation[0]; }
    public float qy() { return rotation[1]; }
    public float qz() { return rotation[2]; }
    public float qw() { return rotation[3]; }
    public float[] getTranslation() { return translation.clone(); }
    public float[] getRotationQuaternion() { return rotation.clone(); }
}
