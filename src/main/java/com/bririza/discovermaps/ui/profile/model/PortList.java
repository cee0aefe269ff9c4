/*
 * Gson target for a JSON object whose ports array fills the list; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.bririza.discovermaps.ui.profile.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class PortList {
    /**
     * Gson reads and writes this list under the key ports, not under the field name.
     */
    @SerializedName("ports")
    private ArrayList<PortModel> country;

    public PortList(ArrayList<PortModel> country) {
        this.country = country;
    }

    public final ArrayList<PortModel> getCountry() {
        return this.country;
    }

    public final void setCountry(ArrayList<PortModel> country) {
        this.country = country;
    }
}
