/*
 * Supplies the pages of an onboarding RecyclerView: one page when arMode is set and seven
 * otherwise. Each bind chooses a title string, a description string, a main image and an avatar
 * image from the page position, and loads both images with Glide using placeholder_logo as the
 * placeholder. The arMode flag, fixed at construction, controls both the page count and the
 * content of page 0. The holder looks up its four views once so that binds can reuse them.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bririza.discovermaps.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.location.tasks.PlaceholderUtils;

public final class OnboardAdapter extends RecyclerView.Adapter<OnboardAdapter.OnboardViewHolder> {
   /**
    * Chooses the AR variant of page 0 and limits the pager to that one page.
    */
   public final boolean arMode;

   public OnboardAdapter(boolean arMode) {
      this.arMode = arMode;
   }

   @Override
   public OnboardAdapter.OnboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflates onboard_layout into the parent without attaching it, because RecyclerView
      // attaches the view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_layout, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new OnboardAdapter.OnboardViewHolder(view);
   }

   @Override
   public void onBindViewHolder(OnboardAdapter.OnboardViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The item view's context supplies both the string resources and the Glide request scope.
      Context context = holder.itemView.getContext();
      // No default branch is needed: getItemCount reports at most seven pages, so only positions 0
      // to 6 arrive here. Avatars vary by page: pages 0, 1 and 3 show img_avtr_2, pages 2 and 6
      // show img_avtr_3, and pages 4 and 5 show img_avtr.
      switch (position) {
         case 0:
            // In AR mode page 0 swaps in the AR title, the AR description and the AR viewer image,
            // but it keeps the same avatar as the standard page 0.
            if (this.arMode) {
               holder.titleText.setText((CharSequence)context.getString(R.string.on_ar_board_title_1));
               holder.descText.setText((CharSequence)context.getString(R.string.on_ar_board_desc_1));
               // The main image gets its placeholder through PlaceholderUtils, while the avatar
               // line sets the same placeholder through an inline RequestOptions.
               PlaceholderUtils.applyPlaceholder(R.drawable.placeholder_logo, Glide.with(context).load(R.drawable.icn_ar_viewer)).into(holder.image);
               Glide.with(context).load(R.drawable.img_avtr_2).apply(new RequestOptions().placeholder(R.drawable.placeholder_logo)).into(holder.parrotImage);
            } else {
               holder.titleText.setText((CharSequence)context.getString(R.string.on_board_title_1));
               holder.descText.setText((CharSequence)context.getString(R.string.on_board_desc_1));
               PlaceholderUtils.applyPlaceholder(R.drawable.placeholder_logo, Glide.with(context).load(R.drawable.img_01)).into(holder.image);
               Glide.with(context).load(R.drawable.img_avtr_2).apply(new RequestOptions().placeholder(R.drawable.placeholder_logo)).into(holder.parrotImage);
            }
            break;
         // Pages from index 1 onward are shown only outside AR mode, since the AR page count is 1.
         case 1:
            holder.titleText.setText((CharSequence)context.getString(R.string.on_board_title_2));
            holder.descText.setText((CharSequence)context.getString(R.string.on_board_desc_2));
            PlaceholderUtils.applyPlaceholder(R.drawable.placeholder_logo, Glide.with(context).load(R.drawable.img_02)).into(holder.image);
            Glide.with(context).load(R.drawable.img_avtr_2).apply(new RequestOptions().placeholder(R.drawable.placeholder_logo)).into(holder.parrotImage);
            break;
         case 2:
            holder.titleText.setText((CharSequence)context.getString(R.string.on_board_title_3));
            holder.descText.setText((CharSequence)context.getString(R.string.on_board_desc_3));
            PlaceholderUtils.applyPlaceholder(R.drawable.placeholder_logo, Glide.with(context).load(R.drawable.img_03)).into(holder.image);
            Glide.with(context).load(R.drawable.img_avtr_3).apply(new RequestOptions().placeholder(R.drawable.placeholder_logo)).into(holder.parrotImage);
            break;
         case 3:
            holder.titleText.setText((CharSequence)context.getString(R.string.on_board_title_4));
            holder.descText.setText((CharSequence)context.getString(R.string.on_board_desc_4));
            PlaceholderUtils.applyPlaceholder(R.drawable.placeholder_logo, Glide.with(context).load(R.drawable.img_04)).into(holder.image);
            Glide.with(context).load(R.drawable.img_avtr_2).apply(new RequestOptions().placeholder(R.drawable.placeholder_logo)).into(holder.parrotImage);
            break;
         case 4:
            holder.titleText.setText((CharSequence)context.getString(R.string.on_board_title_5));
            holder.descText.setText((CharSequence)context.getString(R.string.on_board_desc_5));
            PlaceholderUtils.applyPlaceholder(R.drawable.placeholder_logo, Glide.with(context).load(R.drawable.img_05)).into(holder.image);
            Glide.with(context).load(R.drawable.img_avtr).apply(new RequestOptions().placeholder(R.drawable.placeholder_logo)).into(holder.parrotImage);
            break;
         case 5:
            holder.titleText.setText((CharSequence)context.getString(R.string.on_board_title_6));
            holder.descText.setText((CharSequence)context.getString(R.string.on_board_desc_6));
            PlaceholderUtils.applyPlaceholder(R.drawable.placeholder_logo, Glide.with(context).load(R.drawable.img_06)).into(holder.image);
            Glide.with(context).load(R.drawable.img_avtr).apply(new RequestOptions().placeholder(R.drawable.placeholder_logo)).into(holder.parrotImage);
            break;
         case 6:
            holder.titleText.setText((CharSequence)context.getString(R.string.on_board_title_7));
            holder.descText.setText((CharSequence)context.getString(R.string.on_board_desc_7));
            PlaceholderUtils.applyPlaceholder(R.drawable.placeholder_logo, Glide.with(context).load(R.drawable.img_07)).into(holder.image);
            Glide.with(context).load(R.drawable.img_avtr_3).apply(new RequestOptions().placeholder(R.drawable.placeholder_logo)).into(holder.parrotImage);
      }

   }

   /**
    * Counts are 1 in AR mode and 7 otherwise, and they must match the cases handled in
    * onBindViewHolder.
    */
   @Override
   public int getItemCount() {
      int count;
      if (this.arMode) {
         count = 1;
      } else {
         // This branch runs only when arMode is false, so this check never throws and the count
         // here is always 7.
         if (this.arMode) {
            throw new NoWhenBranchMatchedException();
         }

         count = 7;
      }

      return count;
   }

   /**
    * This is an inner class, so each holder keeps a reference to the adapter that created it.
    */
   public final class OnboardViewHolder extends RecyclerView.ViewHolder {
      public final TextView titleText;
      public final TextView descText;
      public final ImageView image;
      public final ImageView parrotImage;

      /**
       * Every lookup is null-checked, so a layout that lacks any of the four ids throws while the
       * holder is being built, and the message names the missing view.
       */
      public OnboardViewHolder(View view) {
         super(view);
         TextView textView = (TextView)view.findViewById(R.id.onBoardTitleTxt);
         Intrinsics.checkNotNullExpressionValue(textView, "view.onBoardTitleTxt");
         this.titleText = textView;
         textView = (TextView)view.findViewById(R.id.onBoardDescTxt);
         Intrinsics.checkNotNullExpressionValue(textView, "view.onBoardDescTxt");
         this.descText = textView;
         ImageView imageView = (ImageView)view.findViewById(R.id.onBoardImage);
         Intrinsics.checkNotNullExpressionValue(imageView, "view.onBoardImage");
         this.image = imageView;
         imageView = (ImageView)view.findViewById(R.id.onBoardParrotImage);
         Intrinsics.checkNotNullExpressionValue(imageView, "view.onBoardParrotImage");
         this.parrotImage = imageView;
      }
   }
}
