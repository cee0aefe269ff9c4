package nav;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b_2;

import appcompat.CompatActivity;

import com.bririza.discovermaps.R;

import intrinsics.Intrinsics;

/**
 * Helpers for fragment transactions and view inflation. Every transaction here gets the same j(0,
 * 0, 0, R.animator.fragment_zoom_exit) call and sets f to 0 before its own step.
 */
public final class FragmentTransactions {
    /**
     * Works on the given fragment's child manager, not the activity's. Unlike replaceFragment, it
     * makes no d call.
     */
    public static final void replaceChildFragment(Fragment fragment, String fragmentTag,
                                                  Fragment replacement, int containerId) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        b_2 fragmentTransaction = new b_2(childFragmentManager);
        fragmentTransaction.j(0, 0, 0, R.animator.fragment_zoom_exit);
        fragmentTransaction.f = 0;
        fragmentTransaction.h(containerId, replacement, fragmentTag,1);
        fragmentTransaction.e();
    }
    /**
     * Same steps as replaceChildFragment, but on the activity's support manager, and the tag is
     * also passed to d before e.
     */
    public static final void replaceFragment(CompatActivity activity, String fragmentTag,
                                             Fragment replacement, int containerId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        b_2 fragmentTransaction = new b_2(fragmentManager);
        fragmentTransaction.j(0, 0, 0, R.animator.fragment_zoom_exit);
        fragmentTransaction.f = 0;
        fragmentTransaction.h(containerId, replacement, fragmentTag,1);
        fragmentTransaction.d(fragmentTag);
        fragmentTransaction.e();
    }
    /**
     * Passes the given string with -1 and 1 to y on the support manager. Neither argument is
     * null-checked here.
     */
    public static final void popBackStack(CompatActivity activity, String string) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.y(fragmentManager.new n_2(string, -1, 1), false);
    }
    /**
     * Passes the given fragment to p on the parent fragment's child manager. No container id or
     * tag is involved.
     */
    public static final void attachChildFragment(Fragment parentFragment, Fragment fragmentToAttach) {
        FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        b_2 fragmentTransaction = new b_2(childFragmentManager);
        fragmentTransaction.j(0, 0, 0, R.animator.fragment_zoom_exit);
        fragmentTransaction.f = 0;
        fragmentTransaction.p(fragmentToAttach);
        fragmentTransaction.e();
    }
    /**
     * Both fragment and tag must be non-null; the checks throw before any transaction is built.
     * The same tag is used for i and d.
     */
    public static final void addFragment(CompatActivity activity, Fragment fragment, int containerId,
                                         String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "fragmentTag");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");

        b_2 fragmentTransaction = new b_2(fragmentManager);
        fragmentTransaction.j(0, 0, 0, R.animator.fragment_zoom_exit);
        fragmentTransaction.f = 0;
        fragmentTransaction.i(containerId, fragment, tag);
        fragmentTransaction.d(tag);
        fragmentTransaction.e();
    }

    public static final Fragment findFragmentByTag(CompatActivity activity, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        return fragmentManager.F(tag);
    }
    /**
     * With attachToRoot true, LayoutInflater returns ct itself rather than the inflated view. ct
     * supplies both the context and the layout parameters.
     */
    public static final View inflateView(ViewGroup ct, int resource, boolean attachToRoot) {
        View inflate = LayoutInflater.from(ct.getContext()).inflate(resource, ct, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(la\u2026tRes, this, attachToRoot)");
        return inflate;
    }
}
