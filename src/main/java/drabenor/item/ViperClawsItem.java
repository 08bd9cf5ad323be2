/*
 * Defines the claw item: fixed damage and speed values go into its settings, and its use handler
 * launches the player. The handler acts only where field_9236 is false. It keeps each player's
 * last launch tick in a static map shared by all instances and allows a launch when none is
 * recorded or 400 ticks have passed; otherwise it plays a sound and refuses.
 */
package drabenor.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class ViperClawsItem extends class_1792 { 

    private static final float EXTRA_DAMAGE = 12.0f;
    private static final float ATTACK_SPEED = 10.0f;
    
    private static final int JUMP_COOLDOWN_TICKS = 20 * 20; // 20 seconds
    private static final Map<UUID, Long> PLAYER_COOLDOWNS = new HashMap<>();

    public ViperClawsItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            long currentTime = world.method_8510();
            UUID playerUuid = user.method_5667();
            
            Long lastJumpTime = PLAYER_COOLDOWNS.get(playerUuid);
            
            // A stored tick later than the current one also allows a launch. Example: a launch at
            // tick 1000 is refused at 1399 (399 elapsed) and allowed at 1400.
            if (lastJumpTime == null || lastJumpTime > currentTime || currentTime - lastJumpTime >= JUMP_COOLDOWN_TICKS) {
                
                class_243 lookDirection = user.method_5720();
                
                // Scales the vector by 3 and adds 1.5 to its second component, so (0, 0, 1)
                // becomes (0, 1.5, 3).
                class_243 jumpVelocity = lookDirection.method_1021(3.0D).method_1031(0.0D, 1.5D, 0.0D);
                user.method_5762(jumpVelocity.field_1352, jumpVelocity.field_1351, jumpVelocity.field_1350);
                user.field_6037 = true;
                
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                                class_3417.field_14550, class_3419.field_15248, 1.0F, 1.5F);
                
                // Recorded only on success, so refused attempts do not extend the cooldown.
                PLAYER_COOLDOWNS.put(playerUuid, currentTime);
                
                return class_1269.field_5812;
            } else {
                world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(),
                                class_3417.field_14624, class_3419.field_15248, 0.5F, 0.5F);
                return class_1269.field_5811;
            }
        }
        // When field_9236 is true, this returns the same result as a launch without reading or
        // changing the map.
        return class_1269.field_5812;
    }
}
