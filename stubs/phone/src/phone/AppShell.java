/*
 * Stand-in for the phone: the launcher that starts the app. It starts the backend stand-in
 * (stubs/server) on 127.0.0.1 unless one already answers there, then runs AppSession, a Robolectric
 * session that launches the manifest's launcher activity with the manifest's Application and reads
 * typed commands on stdin (see AppSession). Started by ./start at the repository root.
 *
 * Settings (system properties): backend.port (default 8080), backend.state (default
 * target/backend-state.json), phone.apiBaseUrl (use this backend address instead of starting one).
 */
package phone;

import backend.Backend;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class AppShell {

    private AppShell() {
    }

    public static void main(String[] args) throws Exception {
        Backend started = null;
        String baseUrl = System.getProperty("phone.apiBaseUrl");
        if (baseUrl == null) {
            int port = Integer.getInteger("backend.port", 8080);
            String candidate = "http://127.0.0.1:" + port + "/api/";
            if (answers(candidate)) {
                baseUrl = candidate;
                System.out.println("[phone] backend already running at " + baseUrl);
            } else {
                String state = System.getProperty("backend.state", "target/backend-state.json");
                try {
                    started = Backend.start("127.0.0.1", port, Backend.defaultDataDir(), Paths.get(state), Long.getLong("backend.tokenMinutes", 1440L));
                } catch (java.net.BindException busy) {
                    // the port is taken by something else: any free port will do, the setting follows it
                    started = Backend.start("127.0.0.1", 0, Backend.defaultDataDir(), Paths.get(state), Long.getLong("backend.tokenMinutes", 1440L));
                }
                baseUrl = started.baseUrl();
                System.out.println("[phone] backend started at " + baseUrl + " (state " + state + ")");
            }
            System.setProperty("phone.apiBaseUrl", baseUrl);
        }
        Result result = new JUnitCore().run(Request.aClass(AppSession.class));
        for (Failure failure : result.getFailures()) {
            Throwable cause = failure.getException();
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            System.out.println("[phone] the app could not run: " + cause);
        }
        if (started != null) {
            started.stop();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Whether a backend stand-in answers at this address. */
    static boolean answers(String baseUrl) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "faq/list").openConnection();
            connection.setConnectTimeout(500);
            connection.setReadTimeout(1000);
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"status\"");
            }
        } catch (Exception e) {
            return false;
        }
    }
}
