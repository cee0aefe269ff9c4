/*
 * Text view that, outside the layout editor, picks a bold font from the android:textStyle
 * attribute and sets it as its typeface. The loaded font resource is stored in the shared
 * TypefaceCache map under a lower-case key and read back from there.
 */
package com.bririza.discovermaps.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.bririza.discovermaps.R;

import fonts.TypefaceCache;

public final class CustomBoldTextView extends AppCompatTextView {
   /**
    * XML namespace used to read android: attributes from the AttributeSet; getANDROID_SCHEMA
    * exposes it.
    */
   public final String androidSchema;

   public CustomBoldTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.androidSchema = "http://schemas.android.com/apk/res/android";
      if (!this.isInEditMode()) {
         // Reads the raw textStyle flags, defaulting to 0 (normal). Bold is 1 and italic is 2, so
         // bold|italic gives 3, which is not 2 and takes the plain bold branch.
         int textStyle = attrs.getAttributeIntValue(this.androidSchema, "textStyle", 0);
         TypefaceCache cache = TypefaceCache.Companion.getInstance();
         String key;
         // An italic text style selects the bold italic font, any other style the bold one
         if (textStyle == 2) {
            boolean cached = cache.typefaces.containsKey("BOLD_ITALIC");
            key = "bold_italic";
            if (!cached) {
               Typeface typeface = ResourcesCompat.getFont(context, R.font.dm_sans_bold_italic);
               // If the font cannot be loaded, nothing is stored, so the map lookup below yields
               // null and that null is what setTypeface receives.
               if (typeface != null) {
                  cache.typefaces.put(key, typeface);
               }
            }
         } else {
            boolean cached = cache.typefaces.containsKey("BOLD");
            key = "bold";
            if (!cached) {
               Typeface typeface = ResourcesCompat.getFont(context, R.font.dm_sans_bold);
               if (typeface != null) {
                  cache.typefaces.put(key, typeface);
               }
            }
         }
         this.setTypeface(cache.typefaces.get(key));
      }

   }

   public final String getANDROID_SCHEMA() {
      return this.androidSchema;
   }
}
