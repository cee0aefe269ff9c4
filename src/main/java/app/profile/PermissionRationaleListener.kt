package app.profile

import android.Manifest
import androidx.fragment.app.Fragment
import app.callback2.PositionListener

/**
 * Buttons of the profile editor's photo-permission rationale dialog: the positive button asks for the storage and
 * camera permissions again (request 103, answered in onRequestPermissionsResult); "don't allow"
 * does nothing.
 */
class PermissionRationaleListener(private val fragment: Fragment) : PositionListener {

    override fun onPositionSelected(position: Int) {
        fragment.requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            ),
            103
        )
    }

    override fun onPositionChanged(newPosition: Int) {}
}
