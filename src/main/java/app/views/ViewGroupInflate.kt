package app.views

import android.view.View
import android.view.ViewGroup
import nav.FragmentTransactions

/** Inflates a layout with this group's context and layout parameters. */
fun ViewGroup.inflateView(layoutRes: Int, attachToRoot: Boolean): View =
    FragmentTransactions.inflateView(this, layoutRes, attachToRoot)
