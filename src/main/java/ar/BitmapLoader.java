package ar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final  class BitmapLoader {
    /**
     * input must hold a decodable image. On failure BitmapFactory returns null and getWidth
     * throws.
     */
    public static final ImageInfo decodeBitmapInfo( InputStream input) throws IOException {
        // Read once, so the bitmap and the EXIF reader each see the whole image.
        byte[] bytes = ByteStreamsKt.readBytes(input);
        Bitmap bmp=BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ExifInterface exif= new ExifInterface(new ByteArrayInputStream(bytes));
        // The resolution tags are rationals, such as 300/1.
        int xResolution = (int) exif.getAttributeDouble("XResolution", 72);
        int yResolution = (int) exif.getAttributeDouble("YResolution", 72);
        // Resolution is in pixels per inch; 39.37 inches per meter.
        float pixelsPerMeter = 39.37F * (float) xResolution;
        float scaleFactor = 1.0F;
        pixelsPerMeter *= scaleFactor;
        // At 72 pixels per inch this is 2834.64 pixels per meter, so a 1000-pixel-wide bitmap is
        // about 0.353 m wide. Height uses the same horizontal resolution.
        float widthMeters = (float) bmp.getWidth() / pixelsPerMeter;
        float heightMeters = (float) bmp.getHeight() / pixelsPerMeter;
        // The last two size arguments are meters per pixel, which equals 1 / pixelsPerMeter on
        // both axes.
        return new ImageInfo("primary", bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), xResolution, yResolution, 0, 0, 0.0F, 0.0F, widthMeters, heightMeters, widthMeters / (float) bmp.getWidth(), heightMeters / (float) bmp.getHeight(), new Integer[0], null, 0.0F);

    }


}
