/*
 * Adds the "/alsatra joinCorps" command, which grants the slayer corps advancement to the running
 * player when an entity accepted by UbuyashikiOfferHandler.isUbuyashiki is within range. Forge's
 * command event triggers registration. At run time the command checks proximity first, then
 * status, and only then grants the advancement and messages the player.
 */
package net.alsatra.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.alsatra.events.UbuyashikiOfferHandler;
import net.alsatra.feature.Oni;
import net.alsatra.util.Advancements;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "alsatra")
public class JoinCorpsCommand {
    /**
     * Radius given to the search box built in joinCorps, so raising it lets the command succeed
     * farther from the Ubuyashiki entity.
     */
    private static final double HEARING_RANGE = 15.0D;

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        register(event.getDispatcher());
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("alsatra")
                .then(Commands.m_82127_("joinCorps")
                        .executes(context -> joinCorps(context.getSource()))));
    }

    /**
     * Returns 1 when the advancement is granted and 0 on either refusal, so callers can tell the
     * outcomes apart from the result alone. Refusals send a message to the source instead of
     * throwing.
     */
    private static int joinCorps(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        AABB range = player.m_20191_().m_82400_(HEARING_RANGE);
        List<Entity> nearby = player.m_9236_().m_6249_(player, range, UbuyashikiOfferHandler::isUbuyashiki);
        // Proximity is tested before status, so a distant player who is already a slayer gets
        // "not_near", not "cannot_accept".
        if (nearby.isEmpty()) {
            source.m_81352_(Component.m_237115_("alsatra.message.ubuyashiki.not_near"));
            return 0;
        }
        // Existing slayers and oni are refused, which stops the advancement from being granted a
        // second time or to an oni.
        if (UbuyashikiOfferHandler.isSlayer(player) || Oni.is(player)) {
            source.m_81352_(Component.m_237115_("alsatra.message.ubuyashiki.cannot_accept"));
            return 0;
        }
        Advancements.grant(player, UbuyashikiOfferHandler.SLAYER_CORPS_ADVANCEMENT);
        player.m_213846_(Component.m_237115_("alsatra.message.ubuyashiki.accepted"));
        return 1;
    }
}
