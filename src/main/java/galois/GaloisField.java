/*
 * Builds arithmetic tables for a finite field GF(size), with size a power of two and the primitive
 * polynomial given as a bit pattern. expTable[i] holds alpha^i and logTable inverts it, so
 * multiply adds logarithms modulo size-1. The static instances cover sizes 16 to 4096.
 */
package galois;

import textutil.StringBuilders;

public final class GaloisField {
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_256_GEN0 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256_GEN1 = new GaloisField(301, 256, 1);
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GaloisPoly zeroPoly;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Each step multiplies by alpha with a left shift; once the value reaches size, XOR with
        // the primitive reduces it. Example in FIELD_16 (primitive 19): 8<<1 = 16, 16^19 = 3, 3&15
        // = 3, so alpha^4 = 3.
        int value = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = value;
            value <<= 1;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // Stops before size-1 because alpha^(size-1) is 1 again and would overwrite log[1] = 0.
        // logTable[0] stays 0 and means nothing, which is why multiply handles zero first.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        GaloisPoly galoisPoly = new GaloisPoly(this, new int[]{0});
        this.zeroPoly = galoisPoly;
        // The constant-one polynomial is built but not kept.
        new GaloisPoly(this, new int[]{1});
    }

    public int multiply(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        int[] exp = this.expTable;
        int[] log = this.logTable;
        // Example in FIELD_16: 2*8 uses log 1 + log 3 = 4, and exp[4] = 3.
        return exp[(log[x] + log[y]) % (this.size - 1)];
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return StringBuilders.appendAndBuild(sb, this.size, ')');
    }
}
