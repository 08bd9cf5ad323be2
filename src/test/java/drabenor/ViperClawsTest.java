/*
 * Boots the mod once through Knot, which applies its mixins and runs its entrypoints, then drives
 * the claws item and a player through small world and player classes that record sounds, velocity
 * and effects, so each test checks that recorded state.
 */
package drabenor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class ViperClawsTest {
    @BeforeAll
    static void start() throws Exception {
        // Must run first: the entrypoints it runs register the item and the combat tab listener
        // that the tests read.
        Knot.main(null);
    }

    @Test
    void registersTheClawsInTheCombatTab() {
        var tab = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).get(0).accept(tab);
        assertEquals(List.of(class_7923.field_41178.get(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("viper-claws", "drabenor")))), tab);
    }

    @Test
    void leapsOnTheServerOncePerCooldown() {
        var world = new class_1937(false);
        var player = new class_1657(world);
        for (long time : new long[] {100, 499, 500}) {
            world.time = time;
            // Time 100 leaps, 499 is refused and 500 leaps again, so the expected cooldown is 400
            // ticks after a leap.
            assertEquals(time == 499 ? class_1269.field_5811 : class_1269.field_5812, ViperClaws.ViperClaws_ITEM.method_7836(world, player, null));
        }
        assertEquals(List.of(6.0, 3.0, true), List.of(player.velocity.field_1352, player.velocity.field_1351, player.field_6037));
        assertEquals(List.of(class_3417.field_14550, class_3417.field_14624, class_3417.field_14550), world.sounds);
        // A client world succeeds even with a null player, so that path must leave the player
        // alone.
        assertEquals(class_1269.field_5812, ViperClaws.ViperClaws_ITEM.method_7836(new class_1937(true), null, null));
    }

    @Test
    void regeneratesOnTheServerWhileHeld() {
        var player = new class_1657(new class_1937(false));
        var clientPlayer = new class_1657(new class_1937(true));
        player.tick();
        assertTrue(player.effects.isEmpty());
        player.mainHand = clientPlayer.mainHand = new class_1799(ViperClaws.ViperClaws_ITEM);
        player.tick();
        // A second tick must not add a second effect entry.
        player.tick();
        clientPlayer.tick();
        assertEquals(List.of(new class_1293(class_1294.field_5924, 100, 0, true, false, false)), player.effects);
        assertTrue(clientPlayer.effects.isEmpty());
    }
}
