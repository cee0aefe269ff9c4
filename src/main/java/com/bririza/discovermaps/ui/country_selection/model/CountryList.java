/*
 * Gson model whose country field receives the list under the JSON key "country"; @Keep stops code
 * shrinking from removing it. The getter and setter pass the list reference through unchanged.
 */
package com.bririza.discovermaps.ui.country_selection.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class CountryList {
   @SerializedName("country")
   private ArrayList<CountryModel> country;

   public CountryList(ArrayList<CountryModel> country) {
      this.country = country;
   }

   public final ArrayList<CountryModel> getCountry() {
      return this.country;
   }

   public final void setCountry(ArrayList<CountryModel> country) {
      this.country = country;
   }
}
