/*
 * Helpers that build and commit fragment transactions, each with the same pop-exit animation and
 * no transition. replaceChildFragment and replaceFragment add a fragment on top of whatever the
 * container already holds, while addFragment replaces the container's contents. Commits are
 * asynchronous, so a fragment cannot be found by its tag until its transaction has run.
 */
package nav;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

import com.bririza.discovermaps.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTransactions {
    /**
     * Adds rather than replaces, so earlier children stay in the container beneath the new one. It
     * is not put on the back stack, so Back does not undo it.
     */
    public static final void replaceChildFragment(Fragment fragment, String fragmentTag,
                                                  Fragment replacement, int containerId) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        // Only the fourth slot, popExit, has an animation; 0 means no animation for enter, exit
        // and popEnter.
        fragmentTransaction.setCustomAnimations(0, 0, 0, R.animator.fragment_zoom_exit);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        fragmentTransaction.add(containerId, replacement, fragmentTag);
        fragmentTransaction.commit();
    }
    /**
     * Adds on top of the container and records the tag as the back-stack entry name, which
     * popBackStack can use later.
     */
    public static final void replaceFragment(AppCompatActivity activity, String fragmentTag,
                                             Fragment replacement, int containerId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(0, 0, 0, R.animator.fragment_zoom_exit);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        fragmentTransaction.add(containerId, replacement, fragmentTag);
        fragmentTransaction.addToBackStack(fragmentTag);
        fragmentTransaction.commit();
    }
    public static final void popBackStack(AppCompatActivity activity, String string) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // An inclusive pop removes the named entry and every entry above it; if no entry has that
        // name, nothing is popped.
        fragmentManager.popBackStack(string, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    /**
     * Re-attaches a fragment detached earlier from this parent's child manager; no back-stack
     * entry is recorded.
     */
    public static final void attachChildFragment(Fragment parentFragment, Fragment fragmentToAttach) {
        FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(0, 0, 0, R.animator.fragment_zoom_exit);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        fragmentTransaction.attach(fragmentToAttach);
        fragmentTransaction.commit();
    }
    /**
     * Replaces every fragment in the container with the given one, and uses the tag as the
     * back-stack name so that Back restores what was there before.
     */
    public static final void addFragment(AppCompatActivity activity, Fragment fragment, int containerId,
                                         String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "fragmentTag");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(0, 0, 0, R.animator.fragment_zoom_exit);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        fragmentTransaction.replace(containerId, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    /**
     * Returns null if no fragment has the tag, including one whose commit has not run yet.
     */
    public static final Fragment findFragmentByTag(AppCompatActivity activity, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        return fragmentManager.findFragmentByTag(tag);
    }
    /**
     * Inflates with ct as the parent, so the root's layout params come from ct; with attachToRoot
     * true, the view returned is ct itself.
     */
    public static final View inflateView(ViewGroup ct, int resource, boolean attachToRoot) {
        View inflate = LayoutInflater.from(ct.getContext()).inflate(resource, ct, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(la\u2026tRes, this, attachToRoot)");
        return inflate;
    }
}
