package prefs;

import privacy.PrivacyPrefs;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Delegates one preference key to the privacy preferences; the stored type follows the runtime
 * type of the default on read and of the value on write.
 */
public final class PrefDelegate implements ReadWriteProperty {
    public final String key;
    public final Object defaultValue;

    public PrefDelegate() {
        Boolean defaultFlag = Boolean.FALSE;
        // Fixed key with a Boolean default, so reads here always go through getBoolean and return
        // false when nothing is stored.
        key = "key_user_click_protocol";
        this.defaultValue = defaultFlag;
    }

    public final Object readPref(PrefOwner thisRef) {
        Object res;
        // Number subclasses are tested one by one; a Double or Short default falls through to the
        // String check and throws.
        if (defaultValue instanceof Integer) {
            res = PrivacyPrefs.getPrefs().getInt(key, ((Number) defaultValue).intValue());
        } else if (defaultValue instanceof Long) {
            res = PrivacyPrefs.getPrefs().getLong(key, ((Number) defaultValue).longValue());
        } else if (defaultValue instanceof Float) {
            res = PrivacyPrefs.getPrefs().getFloat(key, ((Number) defaultValue).floatValue());
        } else if (defaultValue instanceof Boolean) {
            res = PrivacyPrefs.getPrefs().getBoolean(key, (Boolean) defaultValue);
        } else {
            // Only Integer, Long, Float, Boolean and String are supported; any other default
            // throws instead of returning a value.
            if (!(defaultValue instanceof String)) {
                throw new IllegalArgumentException("getValue failed! key = " + key + ", defaultValue = " + defaultValue);
            }
            res = PrivacyPrefs.getPrefs().getString(key, (String) defaultValue);
        }
        return res;
    }

    /**
     * The write type comes from the value, not the default, so writing a String under this Boolean
     * key makes later getBoolean reads fail.
     */
    public final void writePref(PrefOwner thisRef, Object value) {
        if (value instanceof Integer) {
            // commit() writes synchronously on the calling thread; its boolean result is ignored.
            PrivacyPrefs.getPrefs().edit().putInt(key, ((Number) value).intValue()).commit();
        } else if (value instanceof Long) {
            PrivacyPrefs.getPrefs().edit().putLong(key, ((Number) value).longValue()).commit();
        } else if (value instanceof Float) {
            PrivacyPrefs.getPrefs().edit().putFloat(key, ((Number) value).floatValue()).commit();
        } else if (value instanceof Boolean) {
            PrivacyPrefs.getPrefs().edit().putBoolean(key, (Boolean) value).commit();
        } else {
            if (!(value instanceof String)) {
                // A null value is not a String, so it throws here rather than removing the key.
                throw new IllegalArgumentException("setValue failed! key = " + key + ", value = " + value);
            }
            PrivacyPrefs.getPrefs().edit().putString(key, (String) value).commit();
        }
    }

    /**
     * Returns the value of the property for the given object.
     *
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @return the property value.
     */
    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        // Casts without checking; a delegate used on a non-PrefOwner object throws
        // ClassCastException.
        return readPref((PrefOwner) thisRef);
    }

    /**
     * Sets the value of the property for the given object.
     *
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @param value the value to set.
     */
    @Override
    public final void setValue(Object thisRef, KProperty property, Object value) {
        writePref((PrefOwner) thisRef, value);
    }
}
