/*
 * Orders ports by name in natural, case-sensitive String order; Kotlin's compareValues puts a null
 * name before any non-null one and treats two nulls as equal.
 */
package app.model;

import com.bririza.discovermaps.ui.profile.model.PortModel;

import java.util.Comparator;

public final class PortNameComparator<T> implements Comparator<PortModel> {
    @Override
    public final int compare(PortModel portModel1, PortModel portModel2) {
        PortModel portModel3 = portModel1;
        PortModel portModel4 = portModel2;
        String string = portModel3.getName();
        String string2 = portModel4.getName();
        return kotlin.comparisons.ComparisonsKt.compareValues(string, string2);
    }
    }
