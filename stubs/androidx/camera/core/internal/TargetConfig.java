package androidx.camera.core.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's TargetConfig (androidx.camera is not served): a config holding option
 * values by option, with the target class and target name options.
 */
public class TargetConfig<T> {
    public static final Option<Class<?>> OPTION_TARGET_CLASS = new Option<>("target.class");
    public static final Option<String> OPTION_TARGET_NAME = new Option<>("target.name");

    private final Map<Option<?>, Object> options = new HashMap<>();

    public <V> void insertOption(Option<V> option, V value) {
        options.put(option, value);
    }

    /** The option's value, or valueIfMissing when the option is not set. */
    @SuppressWarnings("unchecked")
    public <V> V retrieveOption(Option<V> option, V valueIfMissing) {
        return options.containsKey(option) ? (V) options.get(option) : valueIfMissing;
    }

    /** The option's value; throws IllegalArgumentException when the option is not set. */
    public <V> V retrieveOption(Option<V> option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return retrieveOption(option, null);
    }

    public static final class Option<V> {
        public final String id;

        Option(String id) {
            this.id = id;
        }
    }
}
