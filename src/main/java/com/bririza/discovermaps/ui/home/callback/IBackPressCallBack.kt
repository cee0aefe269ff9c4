package com.bririza.discovermaps.ui.home.callback

/**
 * Host activity side of back navigation: a fragment hands back its own tag when it is done.
 */
interface IBackPressCallBack {
    fun onFragmentBack(fragmentTag: String?)
}
