/*
 * Stand-in for the app's REST backend (the server behind network/retrofit/ApiInterface.kt): the
 * user accounts part. Users, password hashes, session tokens, one-time reset codes and everything
 * a user sends (reviews, messages, enquiries, analytics, QR scans, notification flags, device
 * tokens, destinations downloaded) are kept here, and saved to a state file when one is set.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/** Accounts and user-sent records of the stand-in backend; every method is synchronized. */
final class Accounts {

    /** One user; the JSON names are those of the app's user payloads. */
    static final class User {
        int id;
        String email;
        String first_name;
        String last_name;
        String phone = "";
        int gender;
        String country = "";
        String country_code = "";
        String language = "English";
        String image = "";
        String date_of_birth;
        String port_no;
        Integer ModeOfEntry;
        String created_at;
        String passwordSalt;
        String passwordHash;
        String social_login_id;
        String social_login_type;
        String deviceId;
        String deviceToken;
        String deviceType;
        String vendorId;
    }

    static final class Session {
        String token;
        int userId;
        long expiresAt;
        boolean revoked;
    }

    static final class ResetCode {
        int code;
        int userId;
        long expiresAt;
    }

    /** Everything the server stores; saved as one JSON document. */
    static final class State {
        int nextUserId = 1;
        int nextReviewId = 1;
        List<User> users = new ArrayList<>();
        List<Session> sessions = new ArrayList<>();
        List<ResetCode> resetCodes = new ArrayList<>();
        List<JsonObject> reviews = new ArrayList<>();
        List<JsonObject> messages = new ArrayList<>();
        List<JsonObject> enquiries = new ArrayList<>();
        List<JsonObject> engagements = new ArrayList<>();
        List<JsonObject> locations = new ArrayList<>();
        List<JsonObject> qrScans = new ArrayList<>();
        /** "user id or guest" -> "NotificationId" -> {IsRead, Isdeleted} */
        Map<String, Map<String, JsonObject>> notificationFlags = new HashMap<>();
        /** "user id or guest" -> "DestinationId" -> when its places were last downloaded */
        Map<String, Map<String, String>> destinations = new HashMap<>();
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final SecureRandom random = new SecureRandom();
    private final Path stateFile;
    private final long tokenLifetimeMillis;
    final State state;

    Accounts(Path stateFile, long tokenLifetimeMillis) throws IOException {
        this.stateFile = stateFile;
        this.tokenLifetimeMillis = tokenLifetimeMillis;
        if (stateFile != null && Files.exists(stateFile)) {
            state = GSON.fromJson(Files.readString(stateFile, StandardCharsets.UTF_8), State.class);
        } else {
            state = new State();
        }
    }

    synchronized void save() {
        if (stateFile == null) {
            return;
        }
        try {
            if (stateFile.getParent() != null) {
                Files.createDirectories(stateFile.getParent());
            }
            Files.writeString(stateFile, GSON.toJson(state), StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.err.println("[backend] could not save state: " + e);
        }
    }

    // ---- users and passwords ----

    synchronized User byEmail(String email) {
        for (User user : state.users) {
            if (user.email != null && user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    synchronized User byId(int id) {
        for (User user : state.users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    synchronized User bySocialId(String type, String socialId) {
        for (User user : state.users) {
            if (socialId.equals(user.social_login_id) && type.equals(user.social_login_type)) {
                return user;
            }
        }
        return null;
    }

    synchronized User create(String email, String password) {
        User user = new User();
        user.id = state.nextUserId++;
        user.email = email.trim();
        user.created_at = Backend.now();
        if (password != null) {
            setPassword(user, password);
        }
        state.users.add(user);
        return user;
    }

    void setPassword(User user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        user.passwordSalt = Base64.getEncoder().encodeToString(salt);
        user.passwordHash = hash(password, salt);
    }

    boolean checkPassword(User user, String password) {
        if (user.passwordHash == null || password == null) {
            return false;
        }
        return user.passwordHash.equals(hash(password, Base64.getDecoder().decode(user.passwordSalt)));
    }

    private static String hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(hash);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- sessions ----

    synchronized String newToken(User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        Session session = new Session();
        session.token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        session.userId = user.id;
        session.expiresAt = System.currentTimeMillis() + tokenLifetimeMillis;
        state.sessions.add(session);
        return session.token;
    }

    synchronized Session session(String token) {
        if (token == null) {
            return null;
        }
        for (Session session : state.sessions) {
            if (session.token.equals(token)) {
                return session;
            }
        }
        return null;
    }

    /** The signed-in user of a token that is known, not logged out and not expired; else null. */
    synchronized User userOf(String token) {
        Session session = session(token);
        if (session == null || session.revoked || session.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return byId(session.userId);
    }

    /**
     * A new token for a known, not logged-out token (expired ones too); the old one stays valid
     * until it expires, as the app refreshes at the start of several flows at once.
     */
    synchronized String refresh(String token) {
        Session session = session(token);
        if (session == null || session.revoked) {
            return null;
        }
        User user = byId(session.userId);
        if (user == null) {
            return null;
        }
        return newToken(user);
    }

    synchronized void revoke(String token) {
        Session session = session(token);
        if (session != null) {
            session.revoked = true;
        }
    }

    synchronized void revokeAll(User user) {
        for (Session session : state.sessions) {
            if (session.userId == user.id) {
                session.revoked = true;
            }
        }
    }

    // ---- one-time reset codes ----

    synchronized int issueResetCode(User user) {
        state.resetCodes.removeIf(code -> code.userId == user.id);
        ResetCode code = new ResetCode();
        code.code = 100000 + random.nextInt(900000);
        code.userId = user.id;
        code.expiresAt = System.currentTimeMillis() + 60L * 60L * 1000L;
        state.resetCodes.add(code);
        return code.code;
    }

    /** The user the code was issued to, using the code up; null for an unknown or expired code. */
    synchronized User useResetCode(int value) {
        for (ResetCode code : new ArrayList<>(state.resetCodes)) {
            if (code.code == value) {
                state.resetCodes.remove(code);
                return code.expiresAt >= System.currentTimeMillis() ? byId(code.userId) : null;
            }
        }
        return null;
    }

    // ---- notification flags ----

    synchronized Map<String, JsonObject> flags(User user) {
        return state.notificationFlags.computeIfAbsent(key(user), key -> new HashMap<>());
    }

    // ---- destinations a user has taken ----

    /**
     * Notes that a user (or a guest) took a destination's places: a download (no LastSyncDate)
     * sets the time anew, a sync keeps the time it was first seen.
     */
    synchronized void tookDestination(User user, int destinationId, boolean download) {
        Map<String, String> taken = destinations(user);
        if (download || !taken.containsKey(String.valueOf(destinationId))) {
            taken.put(String.valueOf(destinationId), Backend.now());
            save();
        }
    }

    /** "DestinationId" -> when the user last downloaded it. */
    synchronized Map<String, String> destinations(User user) {
        return state.destinations.computeIfAbsent(key(user), key -> new HashMap<>());
    }

    /** The key of a user's records: the user id, or "guest". */
    private static String key(User user) {
        return user == null ? "guest" : String.valueOf(user.id);
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }
}
