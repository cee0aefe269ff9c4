package androidx.databinding;

import android.view.View;

import app.binding.RegisterFragmentBinding;
import app.binding.ResetPasswordBinding;

import com.bririza.discovermaps.R;

/**
 * What the data-binding compiler generates and DataBindingUtil loads: it maps each data-bound
 * layout of the app to its binding class in app.binding. The registration and reset-password forms'
 * bindings are mapped here; the profile screens' bindings by app.binding.DataBinderMapperImpl, which
 * is loaded by name as a feature module's mapper is.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new AppBinderMapper());
        addMapper("app.binding");
    }

    static final class AppBinderMapper extends DataBinderMapper {

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.activity_register) {
                return new RegisterFragmentBinding(component, view);
            } else if (layoutId == R.layout.fragment_reset_password) {
                return new ResetPasswordBinding(component, view);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
