/*
 * Registers the mod's single item when the mod initializer runs, then adds it to an item group.
 * onInitialize builds an identifier and registry key and passes them to registerItem with a
 * settings object. It stores the result in the static ViperClaws_ITEM field before registering the
 * item-group listener that reads it, so the field is null until onInitialize has run.
 */
package drabenor;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import drabenor.item.ViperClawsItem;

public class ViperClaws implements ModInitializer {

    public static final String MOD_ID = "viper-claws";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Set once in onInitialize; the player mixin compares held items against it by reference.
     */
    public static class_1792 ViperClaws_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Viper Claws Mod!");

        class_2960 viperClawsId = class_2960.method_60655(MOD_ID, "drabenor");
        class_5321<class_1792> viperClawsKey = class_5321.method_29179(class_7924.field_41197, viperClawsId);

        ViperClaws_ITEM = registerItem(
            viperClawsKey,
            settings -> new ViperClawsItem(settings.method_7889(1)),
            new class_1792.class_1793()
                .method_63686(viperClawsKey)
                .method_7889(1)
        );

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(itemGroup -> {
            itemGroup.method_45421(ViperClaws_ITEM);
        });
    }


    /**
     * Applies the key to the settings before calling the factory, so the item is built from keyed
     * settings, then registers it in class_7923.field_41178 under that key and returns the
     * registered instance.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 itemSettings = settings.method_63686(key);
        T item = factory.apply(itemSettings);

        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
