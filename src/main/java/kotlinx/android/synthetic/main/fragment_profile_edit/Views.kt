/*
 * These are the views of the profile edit layout for a Fragment receiver. Every read calls
 * requireView(), which throws IllegalStateException before onCreateView returns a view or after
 * onDestroyView, and every read repeats findViewById.
 */
package kotlinx.android.synthetic.main.fragment_profile_edit

// Views of R.layout.fragment_profile_edit by id, in place of the removed Kotlin Android Extensions synthetics.

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bririza.discovermaps.R

val Fragment.child_fragment_holder: FrameLayout get() = requireView().findViewById(R.id.child_fragment_holder)
/**
 * et_email and txt_email are different ids with different types, EditText and TextView. A view of
 * another class under either id throws ClassCastException on read.
 */
val Fragment.et_email: EditText get() = requireView().findViewById(R.id.et_email)
val Fragment.et_first_name: EditText get() = requireView().findViewById(R.id.et_first_name)
val Fragment.et_last_name: EditText get() = requireView().findViewById(R.id.et_last_name)
val Fragment.et_phn: EditText get() = requireView().findViewById(R.id.et_phn)
/**
 * img_profile, txt_dob, txt_mode_of_entry and txt_port_of_entry also exist for fragment_profile in
 * another package with the same Fragment receiver. Importing both packages makes these names
 * ambiguous unless one is aliased.
 */
val Fragment.img_profile: ImageView get() = requireView().findViewById(R.id.img_profile)
val Fragment.tv_select_country: TextView get() = requireView().findViewById(R.id.tv_select_country)
val Fragment.tv_select_language: TextView get() = requireView().findViewById(R.id.tv_select_language)
val Fragment.txt_dob: TextView get() = requireView().findViewById(R.id.txt_dob)
val Fragment.txt_email: TextView get() = requireView().findViewById(R.id.txt_email)
val Fragment.txt_ext: TextView get() = requireView().findViewById(R.id.txt_ext)
val Fragment.txt_mode_of_entry: TextView get() = requireView().findViewById(R.id.txt_mode_of_entry)
val Fragment.txt_port_of_entry: TextView get() = requireView().findViewById(R.id.txt_port_of_entry)
val Fragment.tool_common: Toolbar get() = requireView().findViewById(R.id.tool_common)
val Fragment.toolbar_title: AppCompatTextView get() = requireView().findViewById(R.id.toolbar_title)
