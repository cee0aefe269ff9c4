package qrcode;

import android.content.Context;

import java.util.Set;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import app.model2.CorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

/**
 * Shared holder for two layouts of data, selected by {@link #variant}.
 * Variant 0 describes a generated QR code (mode, error correction level, version, mask pattern and matrix).
 * Variant 1, created by the constructor below, keeps a context, a class-name prefix, a name and a set.
 */
public final class QrCode {
    /** Selects which layout the fields hold. */
    public final int variant;

    /** Variant 0: encoding mode. Variant 1: the context. */
    public Object mode;

    /** Variant 0: error correction level. Variant 1: the class-name prefix used by {@link #matchesClass}. */
    public Object ecLevel;

    /** Variant 0: QR code version. Variant 1: a name. */
    public Object version;

    /** Variant 0: mask pattern. */
    public int maskPattern;

    /** Variant 0: module matrix. Variant 1: a set. */
    public Object matrix;


    /**
     * Builds the variant-1 layout. The Context goes in mode, the prefix string in ecLevel, the
     * name in version and the set in matrix. maskPattern is set to 2, but neither toString nor
     * matchesClass reads it for this variant.
     */
    public QrCode(Context kind, String ecLevel, String mode, Set data) {
        super();
        this.variant = 1;
        this.mode = kind;
        this.ecLevel = ecLevel;
        this.version = mode;
        this.matrix = data;
        this.maskPattern = 2;
    }

    @Override
    public String toString() {
        // Only variant 0 gets the field dump, and its casts assume variant-0 types. Every other
        // variant falls back to Object.toString.
        switch (variant) {
            case 0: {
                StringBuilder result = new StringBuilder(200);
                result.append("<<\n");
                result.append(" mode: ").append((Mode) mode);
                result.append("\n ecLevel: ").append((CorrectionLevel) ecLevel);
                result.append("\n version: ").append((Version) version);
                result.append("\n maskPattern: ").append(maskPattern);
                if ((ByteMatrix) matrix == null) {
                    result.append("\n matrix: null\n");
                } else {
                    result.append("\n matrix:\n").append((ByteMatrix) matrix);
                }
                result.append(">>\n");
                return result.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Holds only for variant 1. For variant 0 the cast of ecLevel to String throws
     * ClassCastException, and a null prefix makes startsWith throw NullPointerException.
     */
    public boolean matchesClass(StackTraceElement e) {
        return e.getClassName().startsWith((String) ecLevel);
    }
}
