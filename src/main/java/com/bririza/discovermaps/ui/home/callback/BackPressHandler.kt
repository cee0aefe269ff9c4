package com.bririza.discovermaps.ui.home.callback

/**
 * Fragment side of back navigation: the host passes a back press to the visible fragment.
 */
interface BackPressHandler {
    fun onBackPressed()
}
