package selvimex.math;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import selvimex.math.command.MathCommand;

/**
 * The mod's entry point: Forge creates it, and as the server starts it registers the "/math" command.
 */
@Mod("math")
public final class MathMod {
    public MathMod() {
        // Registering this instance is what lets the bus call onServerStarting; without it /math
        // is never added.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        MathCommand.register(event.getCommandDispatcher());
    }
}
