/*
 * Stand-in for the phone's screen and the user's finger. A Robolectric session (run by AppShell,
 * not by the tests) that launches the manifest's launcher activity with the manifest's Application,
 * as Android would, follows every activity the app starts and every result it returns, runs the
 * services it starts, and reads typed commands on stdin. It creates nothing the app creates itself.
 *
 * Commands (ids are view id names of the app, or android ids such as button1):
 *   click <id> [n] | longclick <id> | pull <id> | type <id> <text> | text <id> | item <list-id> <n> (a list's row or a tab strip's tab) |
 *   longitem <list-id> <n> (a long press on a list's row) | dump |
 *   back | wait <ms> | shot <file.png> | push <key=value ...> | location <lat> <lng> | maptap <lat> <lng> | allow | screen | quit |
 *   ime <id> (the keyboard's action key on a text field) | home (the Home button: the app to the background) | front (back to the app)
 * Each command is answered with the current screen (activity, top fragment tags, dialog, toast)
 * and what it shows.
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.android.gms.location.LocationServices;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {

    /** One running activity and how it was started. */
    private static final class Running {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Running(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Running> stack = new ArrayList<>();
    private final Map<Class<? extends Service>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;
    private Application app;
    private String lastToast;
    /** The system's permission dialog while it shows: the screen that asked and the request it started. */
    private Running permissionAsker;
    private Intent permissionDialog;
    private boolean background;
    private final java.util.Set<Integer> notified = new java.util.HashSet<>();

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String baseUrl = System.getProperty("phone.apiBaseUrl");
        if (baseUrl != null) {
            // the app's backend address setting (RetrofitClient reads it from appPref)
            app.getSharedPreferences("appPref", Context.MODE_PRIVATE).edit().putString("api_base_url", baseUrl).commit();
        }
        // What the merged manifest's startup provider does on a phone before the first screen: here the
        // process lifecycle, which the app watches to know whether it is in the foreground.
        ProviderInfo startup = new ProviderInfo();
        startup.name = InitializationProvider.class.getName();
        startup.packageName = app.getPackageName();
        startup.authority = app.getPackageName() + ".androidx-startup";
        startup.metaData = new Bundle();
        startup.metaData.putString(ProcessLifecycleInitializer.class.getName(), "androidx.startup");
        shadowOf(app.getPackageManager()).addOrUpdateProvider(startup);
        Robolectric.setupContentProvider(InitializationProvider.class, startup.authority);
        // The phone is on a working Wi-Fi network (connected and validated), as WorkManager's network constraint asks.
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // A phone has an Android ID from its first boot; this one is made once per session.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                Long.toHexString(new java.util.Random().nextLong()));
        // A phone's GPU speaks OpenGL ES 3.0, as the 3D model screens (the Sceneform stand-in) ask.
        android.content.pm.ConfigurationInfo gpu = new android.content.pm.ConfigurationInfo();
        gpu.reqGlEsVersion = 0x30000;
        shadowOf(app.getSystemService(android.app.ActivityManager.class)).setDeviceConfigurationInfo(gpu);
        Intent launch = launcherIntent();
        if (launch == null || launch.getComponent() == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        String launcher = launch.getComponent().getClassName();
        System.out.println("[phone] application " + app.getClass().getName() + ", launcher " + launcher);
        launch(launch, -1);
        settle(500);
        report();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit") || line.equals("exit")) {
                break;
            }
            try {
                command(line);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                System.out.println("error: " + cause);
                // where in the app it was thrown: the first frames outside the libraries and the phone
                java.util.Arrays.stream(cause.getStackTrace()).filter(f -> !f.getClassName().matches("(java|jdk|sun|android|androidx|kotlin|org|com\\.google|dagger|io|phone)\\..*")).limit(3).forEach(f -> System.out.println("  at " + f));
            }
            if (stack.isEmpty()) {
                System.out.println("[phone] the app has no screen left");
                break;
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            finish(stack.get(i));
        }
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        System.out.println("[phone] bye");
    }

    /** The launcher activity the manifest names, as the phone's home screen starts it. */
    protected Intent launcherIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    // ---- activities ----

    private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                if (requestCode < 0 || !cameraOrGallery(intent, requestCode)) {
                    System.out.println("[phone] no activity of the app handles " + intent + " (an outside app would)");
                }
                return;
            }
            name = info.activityInfo.name;
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                finish(stack.remove(i));
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass() == type) {
                    while (stack.size() > i + 1) {
                        finish(stack.remove(stack.size() - 1));
                    }
                    Running existing = stack.get(i);
                    existing.controller.newIntent(intent);
                    existing.controller.restart().resume(); // restart() already runs onStart
                    return;
                }
            }
        }
        Running below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.activity().isFinishing()) {
            below.controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(new Running(controller, requestCode));
        if (below != null && !below.activity().isFinishing()) {
            below.controller.stop();
        }
    }

    /**
     * The phone's camera and gallery apps, asked for a result: the camera writes its picture to the uri the
     * app gave (EXTRA_OUTPUT), the gallery hands back the content uri of a picture it holds; the picture is a
     * small placeholder (the camera's blue, the gallery's green). The asking screen is paused meanwhile.
     */
    private boolean cameraOrGallery(Intent intent, int requestCode) {
        Uri picture;
        Intent data = null;
        int colour;
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())
                && intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT) != null) {
            picture = intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            colour = android.graphics.Color.rgb(40, 90, 200);
        } else if (Intent.ACTION_PICK.equals(intent.getAction()) && intent.getData() != null) {
            // a picture of the gallery's collection (the one the app asked for)
            picture = app.getContentResolver().insert(intent.getData(), new android.content.ContentValues());
            data = new Intent().setData(picture);
            colour = android.graphics.Color.rgb(40, 160, 80);
        } else {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] bytes = jpeg.toByteArray();
        // what the phone's media store holds for that uri from now on
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picture, () -> new java.io.ByteArrayInputStream(bytes));
        Running asking = stack.get(stack.size() - 1);
        asking.controller.pause().stop();
        asking.controller.restart();
        shadowOf(asking.activity()).callOnActivityResult(requestCode, Activity.RESULT_OK, data);
        asking.controller.resume();
        System.out.println("[phone] " + (data == null ? "camera: a photo written to " : "gallery: picked ") + picture + " (" + bytes.length + " bytes)");
        return true;
    }

    private void finish(Running running) {
        ActivityController<? extends Activity> controller = running.controller;
        try {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        } catch (RuntimeException e) {
            System.out.println("[phone] closing " + controller.get().getClass().getSimpleName() + ": " + e);
        }
    }

    /** Starts what the app asked to start, drops finished activities, hands results back. */
    private boolean follow() throws ClassNotFoundException {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            int requestCode = -1;
            if (!stack.isEmpty()) {
                ShadowActivity top = shadowOf(stack.get(stack.size() - 1).activity());
                ShadowActivity.IntentForResult forResult = top.peekNextStartedActivityForResult();
                if (forResult != null && forResult.intent == next) {
                    requestCode = forResult.requestCode;
                    top.getNextStartedActivityForResult();
                }
            }
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()) && !stack.isEmpty()) {
                // the system's permission dialog over the screen that asked, until allow answers it
                permissionAsker = stack.get(stack.size() - 1);
                permissionDialog = next;
            } else {
                launch(next, requestCode);
            }
            changed = true;
        }
        changed |= followServices();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Running running = stack.get(i);
            if (running.activity().isFinishing() || running.activity().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                finish(running);
                if (i > 0 && running.requestCode >= 0) {
                    ShadowActivity done = shadowOf(running.activity());
                    shadowOf(stack.get(i - 1).activity()).callOnActivityResult(running.requestCode, done.getResultCode(), done.getResultIntent());
                }
                if (wasTop && !stack.isEmpty()) {
                    Running top = stack.get(stack.size() - 1);
                    if (!top.activity().isFinishing()) {
                        top.controller.restart().resume();
                    }
                }
                changed = true;
            }
        }
        return changed;
    }

    /** Runs the services the app starts, as the system would, and ends those that stopped. */
    private boolean followServices() throws ClassNotFoundException {
        boolean changed = false;
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            String name = started.getComponent() != null ? started.getComponent().getClassName() : null;
            if (name == null) {
                ResolveInfo info = app.getPackageManager().resolveService(started, 0);
                if (info == null || info.serviceInfo == null) {
                    System.out.println("[phone] no service of the app handles " + started);
                    continue;
                }
                name = info.serviceInfo.name;
            }
            Class<? extends Service> type = Class.forName(name).asSubclass(Service.class);
            ServiceController<? extends Service> controller = services.get(type);
            if (controller == null) {
                controller = Robolectric.buildService(type, started).create();
                services.put(type, controller);
                System.out.println("[phone] service " + type.getSimpleName() + " started");
            }
            controller.withIntent(started).startCommand(0, ++startId);
            changed = true;
        }
        Intent stopped;
        while ((stopped = shadowOf(app).getNextStoppedService()) != null) {
            for (Class<? extends Service> type : new ArrayList<>(services.keySet())) {
                if (stopped.getComponent() != null && type.getName().equals(stopped.getComponent().getClassName())) {
                    services.remove(type).destroy();
                    System.out.println("[phone] service " + type.getSimpleName() + " stopped");
                }
            }
        }
        for (Class<? extends Service> type : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(type).get()).isStoppedBySelf()) {
                services.remove(type).destroy();
                System.out.println("[phone] service " + type.getSimpleName() + " stopped");
                changed = true;
            }
        }
        return changed;
    }

    /** Lets the app run: the main looper's clock and real time both move on. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
            while (follow()) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        } while (System.currentTimeMillis() < end);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).activity();
    }

    private Dialog dialog() {
        Dialog dialog = null; // the latest one still showing: one closed on top of another leaves that one
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0 && (dialog == null || !dialog.isShowing()); i--) {
            dialog = ShadowDialog.getShownDialogs().get(i);
        }
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // a dialog of an activity that has gone went with that activity's window, as on a phone
        Context owner = dialog.getContext();
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return owner instanceof Activity && owner != top() ? null : dialog;
    }

    // ---- commands ----

    private void command(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        String name = words[0];
        switch (name) {
            case "click":
                // click <id> <n>: the n-th (from 0) shown, clickable view of that id, in the dump's order
                (words.length > 2 ? nth(arg(words, 1), Integer.parseInt(words[2].trim())) : view(arg(words, 1))).performClick();
                break;
            case "longclick":
                view(arg(words, 1)).performLongClick();
                break;
            case "pull": {
                // the finger pulls a SwipeRefreshLayout down far enough: its spinner shows and its listener runs
                View view = view(arg(words, 1));
                if (!(view instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) {
                    throw new IllegalArgumentException(words[1] + " is not a pull-to-refresh layout");
                }
                java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view).setRefreshing(true);
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
                break;
            }
            case "type": {
                View view = view(arg(words, 1));
                if (view instanceof android.widget.RatingBar) { // the finger sets the stars
                    ((android.widget.RatingBar) view).setRating(Float.parseFloat(arg(words, 2).trim()));
                    break;
                }
                if (!(view instanceof EditText)) {
                    throw new IllegalArgumentException(words[1] + " is not a text field");
                }
                view.requestFocus();
                ((EditText) view).setText(words.length > 2 ? words[2] : "");
                break;
            }
            case "text": {
                View view = view(arg(words, 1));
                System.out.println("text " + words[1] + ": " + (view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : "(not a text view)"));
                break;
            }
            case "ime": {
                // the keyboard's action key (search, done...): the system hands the field its imeOptions action
                View view = view(arg(words, 1));
                if (!(view instanceof TextView)) {
                    throw new IllegalArgumentException(words[1] + " is not a text field");
                }
                int action = ((TextView) view).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                ((TextView) view).onEditorAction(action);
                System.out.println("ime: action " + action + " on " + words[1]);
                break;
            }
            case "home":
                // the Home button: the screen on top is paused and stopped, the app goes on in the background
                if (background) {
                    throw new IllegalStateException("the app is already in the background");
                }
                background = true;
                stack.get(stack.size() - 1).controller.pause().stop();
                settle(1500); // the process lifecycle tells of the stop after 700 ms
                System.out.println("home: the app is in the background (process lifecycle " + androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState() + ")");
                report();
                return;
            case "front":
                // the app's icon again (or its entry in recent apps): the screen on top comes back
                if (!background) {
                    throw new IllegalStateException("the app is not in the background");
                }
                background = false;
                stack.get(stack.size() - 1).controller.restart().resume();
                settle(500);
                System.out.println("front: the app is in the foreground (process lifecycle " + androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState() + ")");
                break;
            case "item":
                item(arg(words, 1), Integer.parseInt(arg(words, 2).trim()), false);
                break;
            case "longitem":
                // a long press on row n of a list
                item(arg(words, 1), Integer.parseInt(arg(words, 2).trim()), true);
                break;
            case "dump":
                settle(200);
                Dialog dialog = dialog();
                dump(top().getWindow().getDecorView(), "");
                if (dialog != null) {
                    System.out.println("dialog:");
                    dump(dialog.getWindow().getDecorView(), "  ");
                }
                break;
            case "back":
                if (dialog() != null) {
                    dialog().cancel();
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                settle(Long.parseLong(arg(words, 1)));
                report();
                return;
            case "shot":
                shot(new File(arg(words, 1)));
                break;
            case "push":
                push(line.substring(4).trim());
                break;
            case "location":
                location(Double.parseDouble(arg(words, 1)), Double.parseDouble(arg(words, 2)));
                break;
            case "maptap":
                mapTap(Double.parseDouble(arg(words, 1)), Double.parseDouble(arg(words, 2)));
                break;
            case "allow":
                allow();
                break;
            case "charge":
                charge();
                break;
            case "screen":
                break;
            default:
                System.out.println("commands: click <id> [n], longclick <id>, pull <id>, type <id> <text>, text <id>, item <list-id> <n>, longitem <list-id> <n>, dump, back, wait <ms>, shot <file.png>, push <key=value ...>, location <lat> <lng>, maptap <lat> <lng>, allow, charge, screen, ime <id>, home, front, quit");
                return;
        }
        settle(500);
        report();
    }

    private static String arg(String[] words, int index) {
        if (words.length <= index) {
            throw new IllegalArgumentException("missing argument " + index + " of " + words[0]);
        }
        return words[index];
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("no view id named " + name);
        }
        return id;
    }

    private View view(String name) {
        int id = id(name);
        Dialog dialog = dialog();
        View view = dialog != null ? find(dialog.getWindow().getDecorView(), id) : null;
        if (view == null) {
            view = find(top().getWindow().getDecorView(), id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on this screen");
        }
        return view;
    }

    /** Where the views of a covered screen share the id with those on top, the one the tester names by its place. */
    private View nth(String name, int n) {
        int id = id(name);
        Dialog dialog = dialog();
        List<View> found = new ArrayList<>();
        collect(dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView(), id, found);
        found.removeIf(view -> !view.isShown() || !view.isClickable());
        if (n < 0 || n >= found.size()) {
            throw new IllegalArgumentException("no view " + name + " number " + n + " on this screen (" + found.size() + " shown)");
        }
        return found.get(n);
    }

    /** Where several views share the id, the one a finger reaches: shown and clickable first. */
    private static View find(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        for (View view : found) {
            if (view.isShown() && view.isClickable()) {
                return view;
            }
        }
        // else one in sight, the topmost (of a pager's pages, the list on the page shown; of stacked screens, the last)
        for (int i = found.size() - 1; i >= 0; i--) {
            if (found.get(i).isShown() && found.get(i).getGlobalVisibleRect(new android.graphics.Rect())) {
                return found.get(i);
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private void item(String listName, int position, boolean longPress) {
        View list = view(listName);
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            recycler.scrollToPosition(position);
            recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
            recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                throw new IllegalArgumentException(listName + " has no row " + position);
            }
            if (longPress) {
                holder.itemView.performLongClick();
            } else {
                holder.itemView.performClick();
            }
        } else if (list instanceof TabLayout && !longPress) {
            // a tab of a tab strip, as a finger taps its label
            ((TabLayout) list).getTabAt(position).view.performClick();
        } else if (list instanceof android.widget.RadioGroup && !longPress) {
            // a choice of a radio group, as a finger taps it
            ((android.widget.RadioGroup) list).getChildAt(position).performClick();
        } else if (list instanceof AdapterView && !longPress) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            View row = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
            adapterView.performItemClick(row, position, adapterView.getItemIdAtPosition(position));
        } else {
            throw new IllegalArgumentException(listName + (longPress ? " is not a RecyclerView" : " is not a list"));
        }
    }

    private void shot(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogRoot = dialog.getWindow().getDecorView();
            canvas.drawARGB(96, 0, 0, 0);
            canvas.save();
            canvas.translate(Math.max(0, (root.getWidth() - dialogRoot.getWidth()) / 2f), Math.max(0, (root.getHeight() - dialogRoot.getHeight()) / 2f));
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        if (file.getAbsoluteFile().getParentFile() != null) {
            file.getAbsoluteFile().getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** A push message, as the messaging service of the app would get it from the cloud. */
    private void push(String pairs) throws Exception {
        Bundle data = new Bundle();
        for (String pair : pairs.split("\\s+(?=[^\\s=]+=)")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                data.putString(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("the manifest names no messaging service");
        }
        Class<? extends FirebaseMessagingService> type = Class.forName(services.get(0).serviceInfo.name).asSubclass(FirebaseMessagingService.class);
        FirebaseMessagingService service = Robolectric.buildService(type).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        System.out.println("pushed " + String.join(", ", data.keySet()) + " to " + type.getSimpleName() + "; notifications shown: "
                + shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }

    private void location(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(5f);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).simulateLocation(location);
        }
        // the fused location stand-in (stubs/playservices) that the app's location code asks
        Location fused = new Location(LocationManager.FUSED_PROVIDER);
        fused.setLatitude(latitude);
        fused.setLongitude(longitude);
        fused.setAccuracy(5f);
        fused.setTime(System.currentTimeMillis());
        LocationServices.getFusedLocationProviderClient(app).setMockLocation(fused);
        System.out.println("location: " + latitude + ", " + longitude);
    }

    /**
     * The user's "Allow" on the system's permission dialog: its permissions are granted and the answer goes
     * back to the screen that asked as the system sends it (the activity's permission result, which also
     * ends its current request and reaches the fragment that asked).
     */
    private void allow() {
        if (permissionDialog == null || permissionAsker.activity().isDestroyed()) {
            throw new IllegalStateException("the app asks for no permission");
        }
        String[] permissions = permissionDialog.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        Intent answer = new Intent().putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[permissions.length]);
        Intent request = permissionDialog;
        permissionDialog = null;
        shadowOf(app).grantPermissions(permissions);
        shadowOf(permissionAsker.activity()).receiveResult(request, Activity.RESULT_OK, answer);
        System.out.println("allowed: " + String.join(", ", permissions));
    }

    /**
     * The phone on its charger: the battery reads full and charging (the sticky battery broadcast) and the
     * system tells of it, so work that waits for power (WorkManager's battery constraints) may start.
     */
    private void charge() {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_LEVEL, 100)
                .putExtra(android.os.BatteryManager.EXTRA_SCALE, 100).putExtra(android.os.BatteryManager.EXTRA_PLUGGED, android.os.BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(android.os.BatteryManager.EXTRA_STATUS, android.os.BatteryManager.BATTERY_STATUS_CHARGING));
        for (String action : new String[] {Intent.ACTION_POWER_CONNECTED, android.os.BatteryManager.ACTION_CHARGING, Intent.ACTION_BATTERY_OKAY}) {
            app.sendBroadcast(new Intent(action));
        }
        System.out.println("charge: the battery is full and charging");
    }

    /** A finger on the shown map (the map stand-in, stubs/mapbox) where it draws the given coordinates. */
    private void mapTap(double latitude, double longitude) {
        List<View> maps = new ArrayList<>();
        collectMaps(top().getWindow().getDecorView(), maps);
        if (maps.isEmpty()) {
            throw new IllegalArgumentException("no map on this screen");
        }
        MapView mapView = (MapView) maps.get(0);
        if (map(mapView) == null) {
            throw new IllegalStateException("the map is not created yet");
        }
        PointF point = map(mapView).getProjection().toScreenLocation(new LatLng(latitude, longitude));
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        System.out.println("maptap: " + latitude + ", " + longitude + " (" + Math.round(point.x) + ", " + Math.round(point.y) + " on the map)");
    }

    private static void collectMaps(View view, List<View> found) {
        if (view instanceof MapView && view.isShown()) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectMaps(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The map the view hands to the app once created, else null. */
    private static MapboxMap map(MapView mapView) {
        MapboxMap[] map = new MapboxMap[1];
        mapView.getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The point features of the map's GeoJSON sources: its pins, with their properties. */
    private static String pins(MapView mapView) {
        Style style = map(mapView) == null ? null : map(mapView).getStyle();
        List<String> pins = new ArrayList<>();
        for (Source source : style == null ? new ArrayList<Source>() : style.getSources()) {
            if (source instanceof GeoJsonSource) {
                for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(null)) {
                    if (feature.geometry() instanceof Point) {
                        Point point = (Point) feature.geometry();
                        pins.add(feature.properties() + " at " + point.latitude() + " " + point.longitude());
                    }
                }
            }
        }
        return " (map, " + pins.size() + " pins" + (pins.isEmpty() ? "" : ": " + String.join("; ", pins)) + ")";
    }

    // ---- what the screen shows ----

    private String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void dump(View view, String indent) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName()).append(idName(view));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line.append(" \"").append(text.getText()).append('"');
            if (text.getText().length() == 0 && text.getHint() != null) {
                line.append(" hint \"").append(text.getHint()).append('"');
            }
        }
        if (view.getVisibility() == View.INVISIBLE) {
            line.append(" (invisible)");
        }
        if (view.isClickable() && !(view instanceof ViewGroup && view.getParent() == null)) {
            line.append(" [clickable]");
        }
        if (view instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) view).isChecked()) {
            line.append(" [checked]");
        }
        if (view instanceof MapView) {
            line.append(pins((MapView) view));
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            line.append(" (list, ").append(((RecyclerView) view).getAdapter().getItemCount()).append(" rows)");
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            line.append(" (list, ").append(((AdapterView<?>) view).getAdapter().getCount()).append(" rows)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || out.size() >= 20) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private static void fragments(List<Fragment> fragments, List<String> out) {
        for (Fragment fragment : fragments) {
            if (fragment.isAdded() && fragment.isVisible()) {
                out.add(fragment.getTag() != null ? fragment.getTag() : fragment.getClass().getSimpleName());
                fragments(fragment.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    private void report() {
        if (stack.isEmpty()) {
            return;
        }
        Activity activity = top();
        List<String> tags = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), tags);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + (tags.isEmpty() ? "" : " | fragments: " + String.join(", ", tags))
                + " | stack: " + stack.size());
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        System.out.println("shows: " + (shown.isEmpty() ? "(no text)" : String.join(" | ", shown)));
        Dialog dialog = dialog();
        if (dialog != null) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("dialog: " + String.join(" | ", dialogTexts));
        }
        if (permissionDialog != null && !permissionAsker.activity().isDestroyed()) {
            System.out.println("permission dialog: " + String.join(", ", permissionDialog.getStringArrayExtra(
                    android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (allow answers it)");
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("toast: " + toast);
        }
        lastToast = toast;
        // notifications the app posted since the last answer, as the status bar shows them
        for (android.service.notification.StatusBarNotification posted : ((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            if (notified.add(System.identityHashCode(posted.getNotification()))) {
                CharSequence title = posted.getNotification().extras.getCharSequence(android.app.Notification.EXTRA_TITLE);
                CharSequence text = posted.getNotification().extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
                System.out.println("notification " + posted.getId() + ": " + (title == null && text == null ? "(no title or text)" : title + " | " + text));
            }
        }
    }
}
