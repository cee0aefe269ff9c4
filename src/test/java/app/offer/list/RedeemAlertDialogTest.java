/*
 * Checks that the redeem dialog shows the offer's name and a QR code of its redeem link.
 * Preferences are pointed at the test application and store user 42. RedeemAlertDialog is shown
 * over a bare FragmentActivity with arguments for offer 17. The test checks the name text, then
 * decodes the QR image with ZXing and compares the result with the expected link.
 */
package app.offer.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Redeem: the dialog shows the offer and a QR code of its redeem link for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RedeemAlertDialogTest {

    @Test
    public void redeemShowsTheQrCodeOfTheOffersRedeemLinkForTheUser() throws Exception {
        // The static context and preference file name are set before the user id is stored through
        // PrefsRegistry.
        PreferenceDelegate.appContext = RuntimeEnvironment.getApplication();
        PreferenceDelegate.defaultPrefName = "aliv_test";
        PrefsRegistry.stateHolder.setUserId(42);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        // The dialog reads its offer from the arguments "offerId", "offerName" and "offerImage";
        // the image is given as an empty string.
        args.putInt("offerId", 17);
        args.putString("offerName", "Two dives for one");
        args.putString("offerImage", "");
        RedeemAlertDialog dialog = new RedeemAlertDialog();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "RedeemOfferDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Two dives for one", ((TextView) dialog.requireView().findViewById(R.id.offer_name)).getText().toString());
        ImageView qr = dialog.requireView().findViewById(R.id.offer_alert_qrcode);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        assertNotNull(bitmap);
        // Copies the pixels as ARGB ints, row by row with a stride equal to the width.
        // RGBLuminanceSource turns them into luminance, HybridBinarizer into a black and white
        // matrix, and QRCodeReader decodes that matrix.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded link must carry offer id 17 in its path and user id 42 as consumerId.
        assertEquals("https://admin.example/retailer/offer/redeem/17?consumerId=42", text);
    }
}
