// Stand-in for com.google.ar.sceneform.math.Quaternion (Sceneform 1.17): rotations as unit quaternions.
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1;

    public Quaternion() {
    }

    public Quaternion(float x, float y, float z, float w) {
        set(x, y, z, w);
    }

    public Quaternion(Quaternion q) {
        set(q.x, q.y, q.z, q.w);
    }

    public Quaternion(Vector3 axis, float angle) {
        Quaternion q = axisAngle(axis, angle);
        set(q.x, q.y, q.z, q.w);
    }

    public void set(float qx, float qy, float qz, float qw) { x = qx; y = qy; z = qz; w = qw; }

    public Quaternion normalized() {
        float len = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        return len < 1e-12f ? identity() : new Quaternion(x / len, y / len, z / len, w / len);
    }

    public Quaternion inverted() { return new Quaternion(-x, -y, -z, w); }

    public Vector3 rotateVector(Vector3 src) {
        Quaternion v = new Quaternion(src.x, src.y, src.z, 0);
        Quaternion r = multiply(multiply(this, v), inverted());
        return new Vector3(r.x, r.y, r.z);
    }

    public static Quaternion identity() { return new Quaternion(); }

    /** Rotation of angle degrees about axis. */
    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        Vector3 n = axis.normalized();
        double half = Math.toRadians(degrees) / 2;
        float s = (float) Math.sin(half);
        return new Quaternion(n.x * s, n.y * s, n.z * s, (float) Math.cos(half));
    }

    public static Quaternion multiply(Quaternion lhs, Quaternion rhs) {
        return new Quaternion(
                lhs.w * rhs.x + lhs.x * rhs.w + lhs.y * rhs.z - lhs.z * rhs.y,
                lhs.w * rhs.y - lhs.x * rhs.z + lhs.y * rhs.w + lhs.z * rhs.x,
                lhs.w * rhs.z + lhs.x * rhs.y - lhs.y * rhs.x + lhs.z * rhs.w,
                lhs.w * rhs.w - lhs.x * rhs.x - lhs.y * rhs.y - lhs.z * rhs.z);
    }

    public static float dot(Quaternion lhs, Quaternion rhs) {
        return lhs.x * rhs.x + lhs.y * rhs.y + lhs.z * rhs.z + lhs.w * rhs.w;
    }

    public static Quaternion slerp(Quaternion start, Quaternion end, float t) {
        Quaternion b = end;
        float cos = dot(start, end);
        if (cos < 0) {
            cos = -cos;
            b = new Quaternion(-end.x, -end.y, -end.z, -end.w);
        }
        if (cos > 0.9995f) {
            return new Quaternion(start.x + (b.x - start.x) * t, start.y + (b.y - start.y) * t,
                    start.z + (b.z - start.z) * t, start.w + (b.w - start.w) * t).normalized();
        }
        double theta = Math.acos(cos);
        double sin = Math.sin(theta);
        float s0 = (float) (Math.sin((1 - t) * theta) / sin), s1 = (float) (Math.sin(t * theta) / sin);
        return new Quaternion(start.x * s0 + b.x * s1, start.y * s0 + b.y * s1, start.z * s0 + b.z * s1, start.w * s0 + b.w * s1);
    }

    /** Rotation that looks along forwardInWorld (-z of the node) with upInWorld as up. */
    public static Quaternion lookRotation(Vector3 forwardInWorld, Vector3 desiredUpInWorld) {
        Vector3 back = forwardInWorld.negated().normalized();
        Vector3 right = Vector3.cross(desiredUpInWorld, back).normalized();
        Vector3 up = Vector3.cross(back, right);
        float m00 = right.x, m01 = up.x, m02 = back.x;
        float m10 = right.y, m11 = up.y, m12 = back.y;
        float m20 = right.z, m21 = up.z, m22 = back.z;
        float trace = m00 + m11 + m22;
        float qx, qy, qz, qw;
        if (trace > 0) {
            float s = (float) Math.sqrt(trace + 1) * 2;
            qw = 0.25f * s; qx = (m21 - m12) / s; qy = (m02 - m20) / s; qz = (m10 - m01) / s;
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1 + m00 - m11 - m22) * 2;
            qw = (m21 - m12) / s; qx = 0.25f * s; qy = (m01 + m10) / s; qz = (m02 + m20) / s;
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1 + m11 - m00 - m22) * 2;
            qw = (m02 - m20) / s; qx = (m01 + m10) / s; qy = 0.25f * s; qz = (m12 + m21) / s;
        } else {
            float s = (float) Math.sqrt(1 + m22 - m00 - m11) * 2;
            qw = (m10 - m01) / s; qx = (m02 + m20) / s; qy = (m12 + m21) / s; qz = 0.25f * s;
        }
        return new Quaternion(qx, qy, qz, qw).normalized();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Quaternion)) return false;
        return Math.abs(dot(this, (Quaternion) other)) > 0.99999f;
    }

    @Override
    public int hashCode() {
        return ((Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y)) * 31 + Float.floatToIntBits(z)) * 31 + Float.floatToIntBits(w);
    }

    @Override
    public String toString() {
        return "[x=" + x + ", y=" + y + ", z=" + z + ", w=" + w + "]";
    }
}
