package app.encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import base.UpcAEncoder;

import common.DataMatrixEncoder;

import core.QrCodeEncoder;

import matrix.BarcodeMatrix;

import shared.AztecEncoder;

import support.Pdf417Encoder;

import writers.CodabarEncoder;
import writers.Code128Encoder;
import writers.Code39Encoder;
import writers.Code93Encoder;
import writers.Ean8Encoder;
import writers.EanUpcEncoder;
import writers.ItfEncoder;

    public final class BarcodeEncoderFactory implements BarcodeEncoder{
        
        /**
         * Picks a fresh encoder for each call and hands it all arguments unchanged. Only the
         * listed formats are supported.
         */
        @Override
        public BarcodeMatrix encode(final String contents, final BarcodeFormat format, final int width, final int height, final Map<EncodeHintType, ?> hints) throws WriterException
        {
            BarcodeEncoder encoder;
            
            // The cases follow the declaration order of ZXing's BarcodeFormat, so reordering that
            // enum sends a format to the wrong encoder. Ordinals with no case fall to the default
            // and throw.
            switch (format.ordinal()) {
                case 0: {
                    encoder = new AztecEncoder(3);
                    break;
                }
                case 1: {
                    encoder = new CodabarEncoder();
                    break;
                }
                case 2: {
                    encoder = new Code39Encoder();
                    break;
                }
                case 3: {
                    encoder = new Code93Encoder();
                    break;
                }
                case 4: {
                    encoder = new Code128Encoder();
                    break;
                }
                case 5: {
                    encoder = new DataMatrixEncoder(7);
                    break;
                }
                case 6: {
                    encoder = new Ean8Encoder();
                    break;
                }
                case 7: {
                    encoder = new EanUpcEncoder(0);
                    break;
                }
                case 8: {
                    encoder = new ItfEncoder();
                    break;
                }
                case 10: {
                    encoder = new Pdf417Encoder(4);
                    break;
                }
                case 11: {
                    encoder = new QrCodeEncoder(5);
                    break;
                }
                case 14: {
                    encoder = new UpcAEncoder(21);
                    break;
                }
                case 15: {
                    encoder = new EanUpcEncoder(1);
                    break;
                }
                default:
                    throw new IllegalArgumentException(
                            "No encoder available for format ".concat(String.valueOf(format))
                    );
            }
            
            // The format is passed through so the chosen encoder can check or use it. Any
            // WriterException reaches the caller unchanged.
            return encoder.encode(contents, format, width, height, hints);
        }
    }
