// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 {
    public final class_1937 world;
    public final UUID uuid = UUID.randomUUID();
    public class_243 velocity = new class_243(0, 0, 0);
    public class_1799 mainHand = new class_1799(null);
    public final List<class_1293> effects = new ArrayList<>();
    public boolean field_6037;

    public class_1657(class_1937 world) { this.world = world; }
    /**
     * Does nothing here, unlike Minecraft's player tick.
     */
    public void tick() {}
    public class_1937 method_37908() { return world; }
    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public void method_6092(class_1293 effect) { effects.add(effect); }
    public boolean method_6059(String effect) { return effects.stream().anyMatch(e -> e.effect() == effect); }
    public UUID method_5667() { return uuid; }
    /**
     * Always +x here; Minecraft derives it from yaw and pitch.
     */
    public class_243 method_5720() { return new class_243(1, 0, 0); }
    public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }
    public double method_23317() { return 0; }
    public double method_23318() { return 0; }
    public double method_23321() { return 0; }
}
