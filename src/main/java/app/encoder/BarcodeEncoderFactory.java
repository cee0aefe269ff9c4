/*
 * Picks a ZXing writer for the requested barcode format and passes the caller's arguments to it
 * unchanged, returning the bit matrix it produces. The choice keys on the enum's ordinal, so it
 * depends on the declaration order of BarcodeFormat rather than on the constants themselves. A
 * fresh writer is built on every call, so no writer state carries from one call to the next.
 */
package app.encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import com.google.zxing.Writer;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

    public final class BarcodeEncoderFactory implements BarcodeEncoder{
        
        @Override
        public BitMatrix encode(final String contents, final BarcodeFormat format, final int width, final int height, final Map<EncodeHintType, ?> hints) throws WriterException
        {
            Writer encoder;
            
            // Ordinals 9, 12 and 13, and any above 15, have no case and reach the default branch.
            // A null format throws NullPointerException here, before any writer is chosen.
            switch (format.ordinal()) {
                case 0: {
                    encoder = new AztecWriter();
                    break;
                }
                case 1: {
                    encoder = new CodaBarWriter();
                    break;
                }
                case 2: {
                    encoder = new Code39Writer();
                    break;
                }
                case 3: {
                    encoder = new Code93Writer();
                    break;
                }
                case 4: {
                    encoder = new Code128Writer();
                    break;
                }
                case 5: {
                    encoder = new DataMatrixWriter();
                    break;
                }
                case 6: {
                    encoder = new EAN8Writer();
                    break;
                }
                case 7: {
                    encoder = new EAN13Writer();
                    break;
                }
                case 8: {
                    encoder = new ITFWriter();
                    break;
                }
                case 10: {
                    encoder = new PDF417Writer();
                    break;
                }
                case 11: {
                    encoder = new QRCodeWriter();
                    break;
                }
                case 14: {
                    encoder = new UPCAWriter();
                    break;
                }
                case 15: {
                    encoder = new UPCEWriter();
                    break;
                }
                // Rejecting an unmapped format here stops an unsupported request from reaching a
                // writer; the message appends the format's String.valueOf form.
                default:
                    throw new IllegalArgumentException(
                            "No encoder available for format ".concat(String.valueOf(format))
                    );
            }
            
            // The format is passed again because ZXing writers check it against the one they
            // support. Size, hints and any WriterException are left to the chosen writer.
            return encoder.encode(contents, format, width, height, hints);
        }
    }
