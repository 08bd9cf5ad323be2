// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public long time;
    public final List<String> sounds = new ArrayList<>();

    public class_1937(boolean client) { field_9236 = client; }
    public long method_8510() { return time; }
    /**
     * Only records the name, where Minecraft plays the sound nearby.
     */
    public void method_43128(class_1657 except, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_60511(class_1657 except, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
}
