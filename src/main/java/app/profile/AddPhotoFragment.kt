/*
 * Serves as the content of the add-photo sheet shown inside ProfileEditFragment, offering close,
 * camera and gallery buttons. Every button first calls the parent's onCancel(). The camera and
 * gallery buttons then start an activity from the parent fragment, so the result reaches the
 * parent's onActivityResult with request code 2 for the camera and 1 for the gallery. The parent
 * must be a ProfileEditFragment, otherwise the casts in onClick throw.
 */
package app.profile

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.PhotoSheetBinding
import app.dialogs.ErrorDialogFragment
import app.model.ProfileFragmentViewModel
import app.util2.MediaConstants
import com.bririza.discovermaps.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddPhotoFragment : ErrorDialogFragment(), View.OnClickListener {
    /** Assigned by the app's Dagger graph (DaggerAppComponent). */
    lateinit var viewModelFactory: ViewModelProvider.Factory


    private lateinit var binding: PhotoSheetBinding

    private lateinit var  profileViewModel : ProfileFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Clearing both transitions means the sheet content appears and disappears without
        // fragment animation.
        enterTransition = null
        exitTransition = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        profileViewModel = ViewModelProvider(this).get(ProfileFragmentViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_photo_to_profile, container, false)
        // Gives the data-bound layout access to this fragment's own ProfileFragmentViewModel.
        binding.setViewModel(profileViewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //set listeners
        requireView().findViewById<ImageView>(R.id.img_close_btn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_take_photo).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_gallery).setOnClickListener(this)
    }




    override fun clearViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // v is asserted non-null, so a click delivered without a view throws.
        when(v!!.id){
            R.id.img_close_btn->{
                (parentFragment as ProfileEditFragment).onCancel()
            }
            R.id.img_take_photo->{
                (parentFragment as ProfileEditFragment).onCancel()
                val profileEditFragment = parentFragment as ProfileEditFragment
                //create an empty media entry that the camera app writes the picture into
                val contentResolver = profileEditFragment.activity!!.contentResolver
                // The camera app needs a destination, so an empty MediaStore image row is created
                // first, titled with the current time in the yyyyMMdd_HHmmss pattern. insert() is
                // asserted non-null, so a failed insert throws.
                val values = ContentValues()
                values.put("title", SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()))
                val uri: Uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                // Stored on the parent so the parent can load the captured picture from the same
                // Uri once request 2 returns.
                profileEditFragment.cameraImageUri = uri
                // The capture intent is kept in the shared MediaConstants.shareIntent field.
                // "output" is the MediaStore extra that tells the camera where to write the
                // full-size image.
                MediaConstants.shareIntent = Intent("android.media.action.IMAGE_CAPTURE")
                MediaConstants.shareIntent!!.putExtra("output", profileEditFragment.cameraImageUri!!)
                profileEditFragment.startActivityForResult(MediaConstants.shareIntent, 2)
            }
            R.id.img_gallery->{
                (parentFragment as ProfileEditFragment).onCancel()
                val profileEditFragment = parentFragment as ProfileEditFragment
                // A pick action on the external images collection lets the user choose an existing
                // picture, which comes back to the parent as request 1.
                val intent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                profileEditFragment.startActivityForResult(intent, 1)
            }

        }
    }






}
