package c.a.a.a;

import android.content.SharedPreferences;
import java.util.Set;

/**
 * Stand-in for the runtime of a preferences library that no registry serves: the base of the
 * generated editor classes, writing through the SharedPreferences.Editor it wraps.
 */
public class a implements SharedPreferences.Editor {

    private final SharedPreferences.Editor wrapped;

    public a(SharedPreferences.Editor wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        wrapped.putString(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        wrapped.putStringSet(key, values);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        wrapped.putInt(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        wrapped.putLong(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        wrapped.putFloat(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        wrapped.putBoolean(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        wrapped.remove(key);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        wrapped.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return wrapped.commit();
    }

    @Override
    public void apply() {
        wrapped.apply();
    }
}
