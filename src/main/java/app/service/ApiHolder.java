/*
 * Keeps the ApiInterface passed at construction in one final field for callers to use.
 */
package app.service;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.retrofit.ApiInterface;

public final class ApiHolder {

    public final ApiInterface api;

    public ApiHolder(AppDatabase database, ApiInterface apiInterface) {
        this.api = apiInterface;
    }
}
