/*
 * Inflates every XML file under src/main/res/layout with an inflater themed by AppTheme and
 * collects the root cause of each failure, so one run reports every broken layout together. Each
 * layout id is found by reflecting on R.layout with the file name minus its extension.
 */
package com.bririza.discovermaps;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Inflates every layout of the app (src/main/res/layout) with the views the code casts them to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // R.layout also holds the libraries' layouts: take the app's own from src/main/res/layout.
        String[] files = new File("src/main/res/layout").list();
        assertTrue(files != null && files.length > 0);
        for (String file : files) {
            // A file name with no dot gives lastIndexOf -1, and substring then throws outside the
            // try.
            String name = file.substring(0, file.lastIndexOf('.'));
            try {
                // A fresh FrameLayout serves as the parent without attaching to it, so the root's
                // layout params are resolved as they would be in use.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), false);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
