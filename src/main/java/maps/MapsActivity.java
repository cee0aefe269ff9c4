package maps;

import app.viewmodel2.ViewModelFactory;

import base.BaseActivity;

/** An injected map activity, known to the graph only. */
public final class MapsActivity extends BaseActivity {
    public ViewModelFactory viewModelFactory;
}
