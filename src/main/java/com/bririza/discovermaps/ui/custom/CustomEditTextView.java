/*
 * Edit text that, outside the layout editor preview, takes its typeface from the shared
 * TypefaceCache. It always requests style 0, whatever textStyle the XML sets.
 */
package com.bririza.discovermaps.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import fonts.TypefaceCache;

public final class CustomEditTextView extends AppCompatEditText {

   public CustomEditTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      if (!this.isInEditMode()) {
         Typeface typeface = TypefaceCache.Companion.getInstance().get(context, 0);
         this.setTypeface(typeface);
      }

   }
}
