/*
 * Loads one of three bundled JSON port lists into ports and records which entry was picked.
 * loadPorts runs a PortListCallable on a one-off executor and waits for it, so the calling thread
 * blocks until the resource is read, parsed and sorted by name. selectPortByName then finds a name
 * in that loaded list and writes the match and its position into the selected and index fields for
 * kind i: 0 is mode of entry, 1 is airport and 2 is sea port.
 */
package app.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Reflection;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.profile.model.PortModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

@SuppressLint({"CheckResult"})
public final class CountrySelectionViewModel extends ViewModel {

    public final ObservableField<Integer> airportIndex = new ObservableField<>(0);
    public final MutableLiveData<PortModel> airportSelected = new MutableLiveData<>();
    public final MutableLiveData<List<PortModel>> ports = new MutableLiveData<>();
    public final ObservableField<Integer> seaPortIndex = new ObservableField<>(0);
    public final MutableLiveData<PortModel> seaPortSelected = new MutableLiveData<>();
    public final ObservableField<Integer> modeOfEntryIndex = new ObservableField<>(0);
    public final MutableLiveData<PortModel> modeOfEntrySelected = new MutableLiveData<>();

    // Kind 1 reads airports, kind 2 reads sea ports, and any other value reads mode-of-entry data.
    // The buffer is sized by available() and filled with one read; an IOException yields null.
    public static final String loadPortData(CountrySelectionViewModel countrySelectionViewModel, Context context, int i) {
        String json = null;
        try {
            InputStream openRawResource = i == 1 ? context.getResources().openRawResource(R.raw.airports) : i != 2 ? context.getResources().openRawResource(R.raw.mode_of_entry_data) : context.getResources().openRawResource(R.raw.sea_ports);
            byte[] bytes = new byte[openRawResource.available()];
            openRawResource.read(bytes);
            openRawResource.close();
            json = new String(bytes, Charsets.UTF_8);
            return json;
        } catch (IOException unused) {
        }
        return json;
    }

    public CountrySelectionViewModel() {
        Log.i(Reflection.getOrCreateKotlinClass(CountrySelectionViewModel.class).getSimpleName(), "CountrySelectionViewModel created!");
    }

    @Override
    public void onCleared() {
        Log.i(Reflection.getOrCreateKotlinClass(CountrySelectionViewModel.class).getSimpleName(), "CountrySelectionViewModel destroyed!");
    }

    @SuppressWarnings("unchecked")
    public final MutableLiveData<List<PortModel>> selectPortByName(String portName, int i) {
        int position = 0;
        List<PortModel> portModels = (List<PortModel>) this.ports.getValue();
        // Throws if called before loadPorts has set a list.
        Intrinsics.checkNotNull(portModels);
        for (PortModel portModel : portModels) {
            String name = portModel.getName();
            // Exact, case-sensitive comparison; the third argument turns off ignore-case.
            if (StringsKt.equals(name, portName, false)) {
                portModel.setSelected(true);
                // A kind other than 0, 1 or 2 still marks the port as selected but sets no
                // selected value.
                MutableLiveData<PortModel> selected = (i != 0) ? ((i != 1) ? ((i != 2) ? null : this.seaPortSelected) : this.airportSelected) : this.modeOfEntrySelected;
                if (selected != null) {
                    selected.setValue(portModel);
                }
                break;
            }
            position++;
        }
        // For ports A, B, C, name B and kind 1, airportIndex becomes 1. With no match, position
        // ends at the list size, so an unknown name over three ports sets the index to 3.
        ObservableField<Integer> index = (i != 0) ? ((i != 1) ? ((i != 2) ? null : this.seaPortIndex) : this.airportIndex) : this.modeOfEntryIndex;
        if (index != null) {
            index.set(position);
        }
        return this.ports;
    }

    public final void loadPorts(Context context, int i) {
        List<PortModel> portModelList = null;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            Future<List<PortModel>> future = executorService.submit(new PortListCallable(this, context, i));
            portModelList = future.get();
        } catch (InterruptedException ignore) {
        } catch (ExecutionException ignore) {
        } finally {
            executorService.shutdown();
        }
        // Null when the task failed or was interrupted; LiveData's setValue must run on the main
        // thread.
        this.ports.setValue(portModelList);
    }
}
