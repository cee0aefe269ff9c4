/*
 * These are the views of the profile layout for a Fragment receiver. Each read calls
 * requireView(), which is valid only while the fragment's view exists, and reruns findViewById, so
 * nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.fragment_profile

// Views of R.layout.fragment_profile by id, in place of the removed Kotlin Android Extensions synthetics.

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bririza.discovermaps.R

/**
 * child_fragment_holder is typed FrameLayout. The profile edit package declares the same name on
 * Fragment, so a file that imports both must alias one.
 */
val Fragment.child_fragment_holder: FrameLayout get() = requireView().findViewById(R.id.child_fragment_holder)
val Fragment.img_back_arrow: ImageView get() = requireView().findViewById(R.id.img_back_arrow)
val Fragment.img_edit_pwd: ImageView get() = requireView().findViewById(R.id.img_edit_pwd)
val Fragment.img_edt_prof: ImageView get() = requireView().findViewById(R.id.img_edt_prof)
val Fragment.img_profile: ImageView get() = requireView().findViewById(R.id.img_profile)
val Fragment.txt_dob: TextView get() = requireView().findViewById(R.id.txt_dob)
val Fragment.txt_mode_of_entry: TextView get() = requireView().findViewById(R.id.txt_mode_of_entry)
val Fragment.txt_port_of_entry: TextView get() = requireView().findViewById(R.id.txt_port_of_entry)
val Fragment.txt_usr_name: TextView get() = requireView().findViewById(R.id.txt_usr_name)
val Fragment.txt_email_add: TextView get() = requireView().findViewById(R.id.txt_email_add)
val Fragment.txt_phone_num: TextView get() = requireView().findViewById(R.id.txt_phone_num)
/**
 * txt_pwd and pwd_title are separate lookups by different ids, each typed TextView. A view of
 * another class under either id throws ClassCastException on read.
 */
val Fragment.txt_pwd: TextView get() = requireView().findViewById(R.id.txt_pwd)
val Fragment.txt_country: TextView get() = requireView().findViewById(R.id.txt_country)
val Fragment.txt_language: TextView get() = requireView().findViewById(R.id.txt_language)
val Fragment.txt_gender: TextView get() = requireView().findViewById(R.id.txt_gender)
val Fragment.pwd_title: TextView get() = requireView().findViewById(R.id.pwd_title)
