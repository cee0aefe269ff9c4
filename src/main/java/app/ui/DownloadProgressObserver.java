/*
 * Reflects each download progress value on the download screen: a percentage label and a progress
 * bar, and at 100 a switch of the buttons and status text to the completed state. The views and
 * the owning activity are captured once in the constructor. The activity's isActive flag, shared
 * with this observer, guards marking the destination as downloaded. Each emitted value is handled
 * on its own, and the observer keeps no state beyond these references.
 */
package app.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bririza.discovermaps.ui.DownloadVideoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes live data of download progress and updates UI.
 */
public final class DownloadProgressObserver implements Observer {
    public final TextView percentageText;
    public final ProgressBar progressBar;
    public final TextView proceedButton;
    public final TextView backButton;
    public final TextView downloadingText;
    public final DownloadVideoPlayerActivity activity;

    public DownloadProgressObserver(
    TextView percentageText,
    ProgressBar progressBar,
    TextView proceedButton,
    TextView backButton,
    TextView downloadingText,
    DownloadVideoPlayerActivity activity
    ) {
        this.percentageText = percentageText;
        this.progressBar = progressBar;
        this.proceedButton = proceedButton;
        this.backButton = backButton;
        this.downloadingText = downloadingText;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object p2) {
        // The emitted value is cast to Integer, so any other type throws ClassCastException; a
        // null value leaves every view untouched.
        Integer progress = (Integer) p2;
        int i = DownloadVideoPlayerActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(percentageText, "$percentageTxt");
        Intrinsics.checkNotNullParameter(progressBar, "$percentageProgress");
        Intrinsics.checkNotNullParameter(proceedButton, "$proceedBtn");
        Intrinsics.checkNotNullParameter(backButton, "$backBtn");
        Intrinsics.checkNotNullParameter(downloadingText, "$downloadingTxt");
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (progress != null) {
            int val = progress.intValue();
            // For a value of 42 the label reads "42% Complete" and the bar moves to 42, while the
            // else branch below hides the proceed button.
            percentageText.setText(val + "% Complete");
            progressBar.setProgress(val);

            String message = Intrinsics.stringPlus("Progress Download: ", val);
            String tag = "ALIV";
            Intrinsics.checkNotNullParameter(message, "message");
            String message1 = message;
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message1, "message");

            // Only exactly 100 counts as complete; any other value, including one above 100, takes
            // the else branch.
            if (val == 100) {
                // 0 is VISIBLE and 4 is INVISIBLE, so proceed appears and the back button
                // disappears while keeping its space in the layout.
                proceedButton.setVisibility(0);
                backButton.setVisibility(4);
                downloadingText.setText("Download Complete");

                // isActive makes repeated emissions of 100 mark the destination only once. It is
                // set after the call, so a throw from markDownloaded leaves it false.
                if (!activity.isActive) {
                    activity.getDestinationViewModel().markDownloaded(activity.destId);
                    activity.isActive = true;
                }
            } else {
                proceedButton.setVisibility(4);
            }
        }
    }

}
