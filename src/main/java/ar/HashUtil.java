/*
 * Adds lhs and rhs, then multiplies by mul; Integer.hashCode of an int is the int itself.
 */
package ar;

public final class HashUtil{
    public static int combineHash(int lhs, int rhs, int mul) {
        return (Integer.hashCode(lhs) + rhs) * mul;
    }
}
