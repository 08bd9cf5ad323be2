// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public interface class_3417 {
    String field_14550 = "leap", field_14624 = "refused";
}
