package support;

import app.base.BaseFragment;

/** An injected support fragment: the graph gives it only its child-fragment injector. */
public final class SupportFragment extends BaseFragment {
}
