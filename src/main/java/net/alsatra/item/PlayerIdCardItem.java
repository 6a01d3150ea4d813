/*
 * Gives a card item that stacks to one; using it on the server builds a record of the using player
 * and sends it to that same player in a message that opens their ID card, while the client side
 * returns early and sends nothing.
 */
package net.alsatra.item;

import net.alsatra.network.PacketHandler;
import net.alsatra.network.S2C_OpenIdCardMessage;
import net.alsatra.util.PlayerRecord;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Opens the player's own ID card. */
public class PlayerIdCardItem extends Item {

    public PlayerIdCardItem() {
        super(new Item.Properties().m_41487_(1));
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The client returns at once, so the record is built and sent only from the server side
        // and the message goes out once per use.
        if (level.m_5776_())
            return InteractionResultHolder.m_19092_(stack, true);
        // Any other Player on the server gets no message but still gets the success result below.
        if (player instanceof ServerPlayer serverPlayer)
            PacketHandler.sendToPlayer(new S2C_OpenIdCardMessage(PlayerRecord.build(serverPlayer)), serverPlayer);
        return InteractionResultHolder.m_19090_(stack);
    }
}
