// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.class_1792;

public class ItemGroupEvents {
    private static final Map<Object, ModifyEntries> EVENTS = new HashMap<>();

    /**
     * Listeners are only stored; unlike Fabric API, nothing here runs them.
     */
    public static ModifyEntries modifyEntriesEvent(Object group) { return EVENTS.computeIfAbsent(group, g -> new ModifyEntries()); }

    public static class ModifyEntries extends ArrayList<Consumer<Entries>> {
        public void register(Consumer<Entries> listener) { add(listener); }
    }

    public static class Entries extends ArrayList<class_1792> {
        public void method_45421(class_1792 item) { add(item); }
    }
}
