/*
 * Opens WebViewActivity with a url and a title in its intent. It checks that the title reaches the
 * tvTitle view and that the url is the last one loaded in the web view. The test application
 * answers Dagger's injection itself, so the activity can be built without the app's component.
 */
package com.bririza.discovermaps.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import app.onboarding.WebViewFragment;
import base.BaseActivity;

import com.bririza.discovermaps.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The in-app web page opened with a title and a url (as the account menu's privacy row does). */
@RunWith(RobolectricTestRunner.class)
@Config(application = WebViewActivityTest.App.class)
public class WebViewActivityTest {

    /** The app's Dagger graph (AlivApp): the activity gets a fragment injector; nothing else is injected. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // A factory whose injectors do nothing: a WebViewFragment the activity attaches passes
            // injection but receives no fields.
            Provider<AndroidInjector.Factory<?>> none = () -> (AndroidInjector.Factory<Object>) instance -> injected -> { };
            // Only WebViewFragment is mapped; a DispatchingAndroidInjector throws for a class with
            // no factory, so attaching any other injectable fragment here would fail.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> byClass = Collections.singletonMap(WebViewFragment.class, none);
            // Acts only on BaseActivity instances, giving each a fragment injector over the map
            // above; any other instance is left untouched.
            return instance -> {
                if (instance instanceof BaseActivity) {
                    ((BaseActivity) instance).androidInjector = DispatchingAndroidInjector_Factory.newInstance(byClass, Collections.emptyMap());
                }
            };
        }
    }

    @Test
    public void showsTheTitleAndLoadsTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("webview_url", "https://www.company.example/privacy-cookie-policy/")
                .putExtra("title", "Privacy policy");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Runs queued main-thread work, so any posted page load has happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Privacy policy", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        WebView page = activity.findViewById(R.id.web_view);
        // getLastLoadedUrl records the url handed to the web view; the shadow web view does not
        // fetch the page.
        assertEquals("https://www.company.example/privacy-cookie-policy/", shadowOf(page).getLastLoadedUrl());
    }
}
