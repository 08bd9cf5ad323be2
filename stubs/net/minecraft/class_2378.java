// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;

public class class_2378<V> extends HashMap<class_5321<V>, V> {
    /**
     * Duplicates overwrite here; Minecraft rejects them.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        registry.put(key, value);
        return value;
    }
}
