/*
 * Turns one port resource into a name-sorted list for loadPorts. It reads the text through
 * loadPortData, parses it with a new Gson into PortList and sorts its country entries with
 * PortNameComparator.
 */
package app.model;

import android.content.Context;

import com.bririza.discovermaps.ui.profile.model.PortList;
import com.bririza.discovermaps.ui.profile.model.PortModel;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class PortListCallable implements Callable<List<PortModel>> {
    public final Context context;
    public final int type;
    public final CountrySelectionViewModel viewModel;

    @Override
    public final List<PortModel> call() {
        try {
            Gson gson = new Gson();
            PortList portList = gson.fromJson(CountrySelectionViewModel.loadPortData(this.viewModel, this.context, this.type), PortList.class);
            List<PortModel> sortedWith = CollectionsKt.sortedWith(portList.getCountry(), new PortNameComparator<>());
            return sortedWith;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public PortListCallable(CountrySelectionViewModel countrySelectionViewModel, Context context, int i) {
        this.context = context;
        this.type = i;
        this.viewModel = countrySelectionViewModel;
    }
    }
