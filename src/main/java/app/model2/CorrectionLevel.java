/*
 * Four levels; each constant's bits value differs from its ordinal.
 */
package app.model2;

public enum CorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);
    
    public final int bits;

    CorrectionLevel(int i) {
        this.bits = i;
    }
}
