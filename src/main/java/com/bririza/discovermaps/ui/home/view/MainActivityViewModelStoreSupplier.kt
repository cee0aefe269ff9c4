/*
 * Function object that returns the wrapped activity's ViewModelStore, fetched anew on every
 * invocation.
 */
package com.bririza.discovermaps.ui.home.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
