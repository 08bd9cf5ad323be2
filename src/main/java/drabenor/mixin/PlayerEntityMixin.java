/*
 * Runs at the head of every player tick and, where field_9236 is false, gives a player holding the
 * claw item in the main hand a short regeneration effect whenever none is active.
 */
package drabenor.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import drabenor.ViperClaws;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    
    @Inject(method = "tick", at = @At("HEAD"))
    private void drabenor$applyPassiveRegeneration(CallbackInfo ci) {
        // A mixin class is not a subtype of its target at compile time, so this is cast through
        // Object to reach the player.
        class_1657 player = (class_1657) (Object) this;
        if (!player.method_37908().field_9236) {
        	class_1799 mainHand = player.method_5998(class_1268.field_5808);
        	// Skipping players who already have the effect keeps it from being reapplied on every
        	// tick while it runs.
        	if (mainHand.method_7909() == ViperClaws.ViperClaws_ITEM && !player.method_6059(class_1294.field_5924)) {
        		// Give Regeneration I for 5 seconds, renewed once it ends
            class_1293 regeneration = new class_1293(class_1294.field_5924, 100, 0, true, false, false);
            player.method_6092(regeneration);
        	 }
        }
    }
}
