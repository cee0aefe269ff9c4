package mapsearch;

import base.BaseActivity;

/** An injected map search activity, known to the graph only. */
public final class MapsSearchActivity extends BaseActivity {
}
