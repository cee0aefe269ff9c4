/*
 * Text view that, outside the layout editor, reads android:textStyle (0 when absent) and passes
 * that raw value to TypefaceCache.get, so the cache chooses the font for the declared style.
 */
package com.bririza.discovermaps.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fonts.TypefaceCache;

public final class CustomRegularTextView extends AppCompatTextView {
   /**
    * Namespace for reading android: attributes from the AttributeSet; also returned by
    * getANDROID_SCHEMA.
    */
   public final String androidSchema;

   public CustomRegularTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.androidSchema = "http://schemas.android.com/apk/res/android";
      if (!this.isInEditMode()) {
         int textStyle = attrs.getAttributeIntValue(this.androidSchema, "textStyle", 0);
         Typeface typeface = TypefaceCache.Companion.getInstance().get(context, textStyle);
         this.setTypeface(typeface);
      }

   }

   public final String getANDROID_SCHEMA() {
      return this.androidSchema;
   }
}
