/*
 * Client-side entry point for the mod; its initializer does nothing.
 */
package drabenor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ViperClawsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
