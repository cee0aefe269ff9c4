package screens;

import app.base.BaseFragment;

/** The injected map fragment: the graph gives it only its child-fragment injector. */
public final class MapFragment extends BaseFragment {
}
