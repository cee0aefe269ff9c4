/*
 * Reads and writes one typed value in Android SharedPreferences under a fixed key, as a property
 * delegate for the prefs classes. Both getValue and setValue need the static appContext and
 * defaultPrefName to be assigned first; otherwise they throw an uninitialized-property exception.
 * The stored type is chosen at run time: reads dispatch on the default value's type, and writes
 * dispatch on the type of the value passed in. Only String, Integer, Boolean, Float and Long are
 * handled.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default Preference Delegate - Preserves value
 */
public class PreferenceDelegate<T> implements ReadWriteProperty<Object, T> {

    /**
     * Shared by every delegate instance and must be set before the first get or set.
     */
    public static Context appContext;
    public static String defaultPrefName;
    /**
     * Mode passed to getSharedPreferences; it is 0 (Context.MODE_PRIVATE) until assigned.
     */
    public static int prefMode;
    public final String key;
    /**
     * Its runtime type decides which SharedPreferences getter is used, so a null default makes
     * every read throw IllegalArgumentException.
     */
    public final T defaultValue;
    public final String prefName;

    /**
     * @param key          key of the values
     * @param defaultValue value to be returned when no value present
     * @param prefName     not used, the default prefs name is always used
     * @param flags        not used
     */
    public PreferenceDelegate(
            String key,
            Object defaultValue,
            String prefName,
            int flags) {
        this.key = key;
        this.defaultValue = (T) defaultValue;
        // prefName is always null, so both accessors fall back to the static defaultPrefName; the
        // prefName and flags arguments have no effect.
        this.prefName = null;
    }

    /**
     * value setter
     *
     * @param thisRef  owner of the property
     * @param property property
     * @param value    value
     */
    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            // The helper already throws, so this throw is never reached; it only ends the branch
            // for the compiler.
            throw null;
        }
        String name = prefName;
        if (name == null) {
            name = defaultPrefName;
            if (name == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefName");
                throw null;
            }
        }
        // Each call opens a fresh editor and writes exactly one key.
        SharedPreferences.Editor edit = context.getSharedPreferences(
                name,
                prefMode
        ).edit();
        Intrinsics.checkNotNullExpressionValue(edit, "context.getSharedPrefere…prefMode\n        ).edit()");
        // The type comes from the value, not the default. For example, TabPrefs.setTabState(3)
        // boxes to Integer and calls putInt("tab_selected", 3), while a null value matches no
        // branch and throws.
        if (value instanceof String)
            edit.putString(key, (String) value);
        else if (value instanceof Float)
            edit.putFloat(key, ((Number) value).floatValue());
        else if (value instanceof Integer)
            edit.putInt(key, ((Number) value).intValue());
        else if (value instanceof Boolean)
            edit.putBoolean(key, (Boolean) value);
        else if (value instanceof Long)
            edit.putLong(key, ((Number) value).longValue());
        else
            throw new IllegalArgumentException(Intrinsics.stringPlus(property.getName(), " variable type is not supported yet!!"));
        // commit writes synchronously, so a following getValue sees the new value; its boolean
        // result is ignored.
        edit.commit();
    }

    /**
     * value getter
     *
     * @param thisRef  owner of the property
     * @param property property
     * @return value of property
     */
    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String name = this.prefName;
        if (name == null) {
            name = defaultPrefName;
            if (name == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefName");
                throw null;
            }
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, prefMode);
        T f = this.defaultValue;
        Object result;
        // Example: the TabPrefs default 0 is an Integer, so the read calls getInt("tab_selected",
        // 0) and returns 0 until a value is stored.
        if (f instanceof Integer)
            result = sharedPreferences.getInt(this.key, ((Number) f).intValue());
        else if (f instanceof String)
            result = sharedPreferences.getString(this.key, (String) f);
        else if (f instanceof Boolean)
            result = sharedPreferences.getBoolean(this.key, (Boolean) f);
        else if (f instanceof Float)
            result = sharedPreferences.getFloat(this.key, ((Number) f).floatValue());
        else if (f instanceof Long)
            result = sharedPreferences.getLong(this.key, ((Number) f).longValue());
        else
            throw new IllegalArgumentException("LoginData type not supported");
        // Unchecked cast of the boxed result back to T; a key written with another type would
        // already have failed inside the SharedPreferences getter.
        return (T) result;
    }
}
