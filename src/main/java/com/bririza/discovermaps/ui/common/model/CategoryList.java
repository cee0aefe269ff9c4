/*
 * Gson model for the category item list that the JSON field "data" maps onto. The getter and
 * setter hand over the same list reference with no copying.
 */
package com.bririza.discovermaps.ui.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CategoryList {
   @SerializedName("data")
   private ArrayList<CategoryItem> category;

   public CategoryList(ArrayList<CategoryItem> category) {
      this.category = category;
   }

   public final ArrayList<CategoryItem> getCategory() {
      return this.category;
   }

   public final void setCategory(ArrayList<CategoryItem> category) {
      this.category = category;
   }
}
