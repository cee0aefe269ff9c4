/*
 * Hosts the map detail screen: onCreate inflates the activity layout and, on a first creation
 * only, adds a new MapDetailFragment to fragment_container under the tag "Map fragment". Neither
 * public field is read in this class.
 */
package com.bririza.discovermaps.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import com.bririza.discovermaps.R;

import app.modeldisplay.MapDetailFragment;

public final class MapDetailActivity extends AppCompatActivity {
   // Set by the app's injection graph.
   public DispatchingAndroidInjector<Object> androidInjector;
   public ViewModelProvider.Factory viewModelFactory;


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before the transaction so that fragment_container exists when the
      // fragment is attached.
      this.setContentView(R.layout.activity_map_detail);
      // On recreation the fragment manager restores the map fragment itself
      if (savedInstanceState == null) {
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.add(R.id.fragment_container, new MapDetailFragment(), "Map fragment");
         transaction.commit();
      }
   }
}
