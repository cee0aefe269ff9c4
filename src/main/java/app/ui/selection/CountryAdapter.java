/*
 * RecyclerView adapter that shows one row per CountryModel in countries, with the country name and
 * a selection image. Tapping the image attaches a SelectionClickListener, which flips the model's
 * selected flag and reports the model and its position to listener. countries must be assigned
 * before the list asks for its count or binds a row. Otherwise both methods throw an
 * uninitialized-property exception.
 */
package app.ui.selection;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.country.CountrySelectListener;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.country_selection.model.CountryModel;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;

import java.util.List;

import nav.FragmentTransactions;

import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends RecyclerView.Adapter {
    public CountrySelectListener listener;
    /**
     * Null until assigned from outside.
     */
    public List<CountryModel> countries;

    public CountryAdapter(CountrySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        List<CountryModel> list = this.countries;
        if (list == null) {
            // The helper always throws, so the following throw never runs and only ends the branch
            // for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("countryList");
            throw null;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns CountryViewHolder.
        CountryAdapter.CountryViewHolder countryBind = (CountryAdapter.CountryViewHolder) holder;
        Intrinsics.checkNotNullParameter(countryBind, "holder");
        List<CountryModel> list = this.countries;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryList");
            throw null;
        }
        CountryModel model = list.get(i);
        Intrinsics.checkNotNullParameter(model, "countryModel");
        ((CustomRegularTextView)countryBind.rowView.findViewById(R.id.tv_country_name)).setText(model.getName());

        ((AppCompatImageView)countryBind.rowView.findViewById(R.id.img_selected)).setSelected(model.getSelected());
        ((AppCompatImageView)countryBind.rowView.findViewById(R.id.img_selected)).setOnClickListener(new SelectionClickListener(model, CountryAdapter.this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view_layout_with_radio_item = FragmentTransactions.inflateView(viewGroup, R.layout.layout_with_radio_item, false);
        return new CountryAdapter.CountryViewHolder(view_layout_with_radio_item);
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same view as itemView. Child views are looked up with findViewById on every bind.
         */
        public View rowView;

        public CountryViewHolder(View view) {
            super(view);
            this.rowView = view;
        }
    }
}
