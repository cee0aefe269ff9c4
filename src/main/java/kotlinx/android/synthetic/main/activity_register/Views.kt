/*
 * Each property searches again through findViewById on every read, with nothing cached, so a
 * result used many times is best held in a local. Before the activity's content is set, the lookup
 * finds nothing, and the non-null type makes the read throw NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_register

// Views of R.layout.activity_register by id, in place of the removed Kotlin Android Extensions synthetics.

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.bririza.discovermaps.R

/**
 * The declared type is a cast at the call site: if the view under this id is not a Button or a
 * subclass, reading the property throws ClassCastException.
 */
val Activity.btn_register: Button get() = findViewById(R.id.btn_register)
val Activity.child_fragment_holder: FrameLayout get() = findViewById(R.id.child_fragment_holder)
val Activity.et_phone_number: EditText get() = findViewById(R.id.et_phone_number)
val Activity.registration_container: ConstraintLayout get() = findViewById(R.id.registration_container)
val Activity.tv_select_country: TextView get() = findViewById(R.id.tv_select_country)
val Activity.txt_ext: TextView get() = findViewById(R.id.txt_ext)
val Activity.tool_common: Toolbar get() = findViewById(R.id.tool_common)
val Activity.toolbar_title: AppCompatTextView get() = findViewById(R.id.toolbar_title)
