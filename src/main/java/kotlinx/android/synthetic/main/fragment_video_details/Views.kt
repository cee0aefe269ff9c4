/*
 * These are the views of the video details layout for a Fragment receiver. Each read goes through
 * requireView() and findViewById again, so the properties work only while the fragment's view
 * exists.
 */
package kotlinx.android.synthetic.main.fragment_video_details

// Views of R.layout.fragment_video_details by id, in place of the removed Kotlin Android Extensions synthetics.

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import com.bririza.discovermaps.R

/**
 * btn_done is typed TextView here, while the port selection package types its btn_done as Button;
 * each cast must match its own layout's view.
 */
val Fragment.btn_done: TextView get() = requireView().findViewById(R.id.btn_done)
val Fragment.full_screen_buffering: ContentLoadingProgressBar get() = requireView().findViewById(R.id.full_screen_buffering)
/**
 * full_screen_video must be an ExoPlayer PlayerView under this id, or the read throws
 * ClassCastException.
 */
val Fragment.full_screen_video: PlayerView get() = requireView().findViewById(R.id.full_screen_video)
val Fragment.ivShare: ImageView get() = requireView().findViewById(R.id.ivShare)
val Fragment.iv_play: ImageView get() = requireView().findViewById(R.id.iv_play)
val Fragment.mainLayout: LinearLayout get() = requireView().findViewById(R.id.mainLayout)
val Fragment.midle_layout: FrameLayout get() = requireView().findViewById(R.id.midle_layout)
val Fragment.tool_common: Toolbar get() = requireView().findViewById(R.id.tool_common)
val Fragment.toolbar_title: AppCompatTextView get() = requireView().findViewById(R.id.toolbar_title)
