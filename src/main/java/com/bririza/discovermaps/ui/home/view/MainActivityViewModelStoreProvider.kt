/*
 * Function object that returns the given activity's ViewModelStore, read at each invoke rather
 * than captured once.
 */
package com.bririza.discovermaps.ui.home.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider (private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
