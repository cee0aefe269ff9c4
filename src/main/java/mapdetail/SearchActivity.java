package mapdetail;

import app.viewmodel2.ViewModelFactory;

import base.BaseActivity;

/** An injected search activity, known to the graph only. */
public final class SearchActivity extends BaseActivity {
    public ViewModelFactory viewModelFactory;
}
