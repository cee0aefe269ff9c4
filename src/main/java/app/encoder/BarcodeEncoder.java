/*
 * Declares one operation that encodes a string as a barcode bit matrix in a given format and size,
 * with optional encode hints.
 */
package app.encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import com.google.zxing.common.BitMatrix;

    /**
     * Interface for creating barcode images from strings.
     */
    public interface BarcodeEncoder {
        
        BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException;
    }
