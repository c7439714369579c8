// Stand-in for the game's rules of one world, with their keys and types.
package net.minecraft;

import java.util.HashMap;
import java.util.function.Supplier;

public class class_1928 {
    public static final HashMap<String, class_4313<class_4310>> RULES = new HashMap<>();
    private final HashMap<class_4313<?>, Object> values = new HashMap<>();

    public <T> T method_20746(class_4313<T> key) {
        // Values appear on first lookup here; the game creates every registered rule up front.
        return (T) values.computeIfAbsent(key, k -> key.type().get());
    }

    public record class_4313<T>(class_4314<T> type) {}

    public interface class_4314<T> extends Supplier<T> {}

    public static class class_4310 {
        public boolean value;

        public class_4310(boolean value) {
            this.value = value;
        }

        public boolean method_20753() {
            return value;
        }
    }

    public enum class_5198 { field_24094 }
}
