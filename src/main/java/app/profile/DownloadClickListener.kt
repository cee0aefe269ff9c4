package app.profile

import android.widget.TextView
import com.bririza.discovermaps.R
import com.google.android.material.tabs.TabLayout

/**
 * Colors the label of the profile screen's tabs (accounts: tvTab, notifications: tvTab1): the
 * selected tab active blue, the others the divider color.
 */
class DownloadClickListener(private val fragment: ProfileMainFragment) : TabLayout.OnTabSelectedListener {
    /** Set by ViewModelObserver when the images it observes for this target are not empty. */
    @JvmField var hasImages = false

    private fun color(tab: TabLayout.Tab, colorRes: Int) {
        val view = tab.customView ?: return
        val label = view.findViewById<TextView>(R.id.tvTab) ?: view.findViewById<TextView>(R.id.tvTab1) ?: return
        label.setTextColor(fragment.requireContext().resources.getColor(colorRes))
    }

    override fun onTabSelected(tab: TabLayout.Tab) = color(tab, R.color.tabActiveBlue)

    override fun onTabUnselected(tab: TabLayout.Tab) = color(tab, R.color.divider_color)

    override fun onTabReselected(tab: TabLayout.Tab) = color(tab, R.color.tabActiveBlue)
}
