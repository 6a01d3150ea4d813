/*
 * Makes a sword item that runs the kimetsunoyaiba breathing procedures on itself. Before each
 * hand-off it wraps its own NBT in a Yoriichi nichirin stack, using asBaseNichirin, so the
 * procedures see that sword. Use starts a breathing technique and then applies any stored
 * cooldown. A hit triggers the red-sword procedure at the target. A swing runs SwingHiProcedure.
 * Each inventory tick while selected runs the breath-changing procedure.
 */
package net.alsatra.item;

import java.util.List;

import net.mcreator.kimetsunoyaiba.init.KimetsunoyaibaModItems;
import net.mcreator.kimetsunoyaiba.procedures.ActiveRedSwordProcedure;
import net.mcreator.kimetsunoyaiba.procedures.ChangingBreathesProcedure;
import net.mcreator.kimetsunoyaiba.procedures.StartBreathesProcedure;
import net.mcreator.kimetsunoyaiba.procedures.SwingHiProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class DemonSunNichirinItem extends SwordItem {

    private static final Tier TIER = new Tier() {
        public int m_6609_() { return 2400; }
        public float m_6624_() { return 9.0F; }
        public float m_6631_() { return 5.0F; }
        public int m_6604_() { return 4; }
        public int m_6601_() { return 24; }
        public Ingredient m_6282_() { return Ingredient.f_43901_; }
    };

    /**
     * Passes an attack damage modifier of 3 and an attack speed modifier of -2.4 to SwordItem, on
     * top of the TIER values.
     */
    public DemonSunNichirinItem() {
        super(TIER, 3, -2.4F, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
    }

    /** Returns a Yoriichi sword stack carrying this sword's NBT. */
    public static ItemStack asBaseNichirin(ItemStack stack) {
        ItemStack base = new ItemStack(KimetsunoyaibaModItems.NICHIRINSWORD_YORIICHI.get());
        base.m_41751_(stack.m_41784_());
        return base;
    }

    /**
     * On use, runs StartBreathesProcedure on a Yoriichi copy built from the held stack, then calls
     * carryCooldown on the real held stack.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        ItemStack itemstack = entity.m_21120_(hand);
        StartBreathesProcedure.execute(world, entity, asBaseNichirin(itemstack));
        carryCooldown(entity, itemstack);
        return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
        // The sword's own hit handling runs first and its result is returned unchanged. The
        // red-sword procedure only adds an effect at the target's level and coordinates.
        boolean retval = super.m_7579_(itemstack, target, attacker);
        ActiveRedSwordProcedure.execute(target.m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_(), target, asBaseNichirin(itemstack));
        return retval;
    }

    @Override
    public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
        // The swing result comes from SwordItem. SwingHiProcedure receives only the entity, so it
        // gets no stack, copied or otherwise.
        boolean retval = super.onEntitySwing(itemstack, entity);
        SwingHiProcedure.execute(entity);
        return retval;
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        // Runs only for the selected slot, so a copy of this sword sitting elsewhere in the
        // inventory never changes breathing.
        if (selected)
            ChangingBreathesProcedure.execute(entity, asBaseNichirin(itemstack));
    }

    // Applies the stack's stored "cooltime" as an item cooldown on this item.
    private static void carryCooldown(Player player, ItemStack stack) {
        // The stored value is rounded to the nearest int, so 37.6 gives a 38-tick cooldown and 0.4
        // rounds to 0, which sets none.
        int remaining = (int) Math.round(stack.m_41784_().m_128459_("cooltime"));
        if (remaining > 0)
            player.m_36335_().m_41524_(stack.m_41720_(), remaining);
    }

    /**
     * Adds one gray translated line and never calls the superclass, so only this description
     * appears.
     */
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        list.add(Component.m_237115_("item.alsatra.demon_sun_nichirin.desc")
                .m_130940_(ChatFormatting.GRAY));
    }
}
