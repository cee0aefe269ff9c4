/*
 * Keeps the AR map's toolbar icons in step with the navigation drawer: opening it hides the menu
 * icon and shows the back icon, and closing it does the reverse. Each override then calls the
 * superclass, so the toggle's own drawer handling still runs.
 */
package ar.quarevex;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.armap.ARMapActivity;

/**
 * DrawerToggle subclass for AR activities.
 */
public final class ArDrawerToggle extends ActionBarDrawerToggle {

    public final ARMapActivity activity;
    public ArDrawerToggle(ARMapActivity context, View drawerLayout, Toolbar toolbar) {
        // The view passed in must be a DrawerLayout or this cast throws, and both accessibility
        // descriptions use the empty string resource.
        super(context, (DrawerLayout) drawerLayout, toolbar, R.string.empty, R.string.empty);
        this.activity = context;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        ((ImageView) this.activity.findViewCached(R.id.menu_icon)).setVisibility(View.GONE);
        ((ImageView) this.activity.findViewCached(R.id.icn_back)).setVisibility(View.VISIBLE);
        super.onDrawerOpened(drawerView);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        ((ImageView) this.activity.findViewCached(R.id.menu_icon)).setVisibility(View.VISIBLE);
        ((ImageView) this.activity.findViewCached(R.id.icn_back)).setVisibility(View.GONE);
        super.onDrawerClosed(drawerView);
    }
}
