/*
 * RecyclerView adapter that shows one radio-style row per LanguageModel. Each row gets the
 * language name, a selected state taken from the model, and a SelectionClickListener tied to that
 * model, this adapter and the row position. languageList must be set before the list is laid out,
 * because getItemCount and onBindViewHolder read it with no null check.
 */
package app.ui.languageselection;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;
import com.bririza.discovermaps.ui.language_selection.model.LanguageModel;

import callback.LanguageSelectListener;
import nav.FragmentTransactions;
import app.ui.selection.SelectionClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public List<LanguageModel> languageList;
    public LanguageSelectListener languageSelectListener;

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public View rowView;
        public static final int VIEW_TYPE = 0;

        public LanguageViewHolder(View rowView) {
            super(rowView);
            this.rowView = rowView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is.
        View view = FragmentTransactions.inflateView(parent, R.layout.layout_with_radio_item, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        LanguageModel  languageModel = languageList.get(position);
        ((CustomRegularTextView) holder.rowView.findViewById(R.id.tv_country_name)).setText(languageModel.getLanguage());
        Boolean isSelected = languageModel.getSelected();
        // checkNotNull throws when the model's selected flag is null, so every model needs it set
        // before it is bound.
        Intrinsics.checkNotNull(isSelected);
        ((AppCompatImageView) holder.rowView.findViewById(R.id.img_selected)).setSelected(isSelected);
        // A new listener is made on each bind so that it holds the position this holder now shows;
        // holders are reused for other positions.
        SelectionClickListener selectionClickListener = new SelectionClickListener(languageModel,this, position);
       ((AppCompatImageView) holder.rowView.findViewById(R.id.img_selected))
               .setOnClickListener(selectionClickListener);
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    /**
     * languageList stays null here and is assigned through the public field.
     */
    public LanguageAdapter(LanguageSelectListener languageSelectListener) {
        super();
        this.languageSelectListener = languageSelectListener;
    }
}
