/*
 * Registers one inner mapper with the merged mapper when it is constructed. That mapper matches a
 * layout id against five layout resources in turn and builds the matching binding over the given
 * root view. Any other id yields null, which leaves the merged mapper to try its other mappers.
 * The multi-root overload goes through the single-root path using only the first view, and the tag
 * and BR-id lookups give no result.
 */
package androidx.databinding;

import android.view.View;

import app.binding.ChangePasswordBindingImpl;
import app.binding.PhotoSheetBindingImpl;
import app.binding.ProfileEditBindingImpl;
import app.binding.RegisterFragmentBinding;
import app.binding.ResetPasswordBinding;

import com.bririza.discovermaps.R;

/**
 * What the data-binding compiler generates and DataBindingUtil loads: it maps each data-bound
 * layout of the app to its binding class in app.binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        // Without this registration the merged mapper has nothing to ask, so no layout here would
        // get a binding.
        addMapper(new AppBinderMapper());
    }

    static final class AppBinderMapper extends DataBinderMapper {

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.activity_register) {
                return new RegisterFragmentBinding(component, view);
            } else if (layoutId == R.layout.fragment_reset_password) {
                return new ResetPasswordBinding(component, view);
            } else if (layoutId == R.layout.fragment_change_password) {
                return new ChangePasswordBindingImpl(component, view);
            } else if (layoutId == R.layout.fragment_add_photo_to_profile) {
                return new PhotoSheetBindingImpl(component, view);
            } else if (layoutId == R.layout.fragment_profile_edit) {
                return new ProfileEditBindingImpl(component, view);
            }
            // Layout ids not listed here fall through to null rather than throwing.
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // An empty array gives null; otherwise only views[0] is bound. For example, three root
            // views bind as if only the first had been passed.
            return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
        }

        @Override
        public int getLayoutId(String tag) {
            // Returns 0 for every tag, so a lookup by tag finds no layout through this mapper.
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
