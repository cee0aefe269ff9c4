package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririza.discovermaps.R;

/**
 * Maps the profile screens' data-bound layouts to their bindings. The app's mapper
 * (androidx.databinding.DataBinderMapperImpl) loads this class by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_change_password) {
            return new ChangePasswordBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_add_photo_to_profile) {
            return new PhotoSheetBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_profile_edit) {
            return new ProfileEditBindingImpl(component, view);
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
