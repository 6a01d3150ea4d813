// Stand-in game's start: boots the mods as FML does, then runs typed host actions and prints what the player sees.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.kimetsu.kizuki.event.SlayerMarkEventHandler;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.lwjgl.glfw.GLFW;

public class Main {
    private static final Map<String, Integer> KEYS = Map.of("R", GLFW.GLFW_KEY_R, "G", GLFW.GLFW_KEY_G, "X", GLFW.GLFW_KEY_X,
            "LEFT_ALT", GLFW.GLFW_KEY_LEFT_ALT, "ESCAPE", GLFW.GLFW_KEY_ESCAPE);
    public static MinecraftServer server;
    public static Minecraft client;

    /**
     * Unlike Minecraft's client main, which parses launch options and opens a window, this takes
     * an optional player name, defaulting to Steve, then acts on each non-blank line of standard
     * input until it ends.
     */
    public static void main(String[] args) throws Exception {
        FMLLoader.boot();
        newWorld(args.length > 0 ? args[0] : "Steve");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) continue;
            System.out.println("> " + line.trim());
            System.out.print(act(line.trim()));
        }
    }

    public static void newWorld(String playerName) {
        InputConstants.DOWN.clear();
        KeyMapping.releaseAll();
        server = new MinecraftServer(playerName);
        client = new Minecraft(server);
        client.mouseX = 213;
        client.mouseY = 120;
    }

    public static String act(String line) {
        StringBuilder out = new StringBuilder();
        Screen before = client.f_91080_;
        try {
            run(line, line.split("\\s+"), out);
        } catch (RuntimeException | CommandSyntaxException e) {
            out.append("  error: ").append(e.getMessage()).append('\n');
        }
        server.player.seen.forEach(seen -> out.append("  ").append(seen).append('\n'));
        server.player.seen.clear();
        if (client.f_91080_ != null && client.f_91080_ != before) out.append(screen());
        return out.toString();
    }

    private static void run(String line, String[] w, StringBuilder out) throws CommandSyntaxException {
        ServerPlayer player = server.player;
        ItemStack held = player.m_21205_();
        switch (w[0]) {
            case "give" -> {
                player.m_150109_().f_35974_.set(player.m_150109_().selected, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[1]))));
                player.updateEquipment();
            }
            case "use" -> {
                if (!held.m_41619_() && !player.m_36335_().isOnCooldown(held.m_41720_())) {
                    // Only the server-side use runs here; in Minecraft the client calls use too,
                    // so an item's client-side branch is never reached through this action.
                    held.m_41720_().m_7203_(server.level, player, InteractionHand.MAIN_HAND);
                }
            }
            case "swing" -> held.m_41720_().onEntitySwing(held, player);
            case "attack" -> player.attack(near(w[1]));
            case "interact" -> {
                Entity target = near(w[1]);
                // Both hands always get the event; Minecraft tries the off hand only when the
                // main-hand interaction does not consume the action.
                for (InteractionHand hand : InteractionHand.values()) {
                    MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
                }
            }
            case "spawn" -> {
                MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(create(w[1]), MobSpawnType.valueOf(w[2]));
                MinecraftForge.EVENT_BUS.post(event);
                if (!event.isSpawnCancelled()) server.level.addFreshEntity(event.getEntity());
                out.append(event.isSpawnCancelled() ? "  spawn cancelled\n" : "  spawned " + w[1] + "\n");
            }
            case "hurt" -> player.hurt(Float.parseFloat(w[1]));
            case "food" -> player.m_36324_().setFoodLevel(Integer.parseInt(w[1]));
            case "effect" -> {
                var effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(w[1]));
                LivingEntity target = w.length > 2 && !w[2].equals("off") ? (LivingEntity) near(w[2]) : player;
                if (w[w.length - 1].equals("off")) target.m_21195_(effect);
                else target.m_7292_(new MobEffectInstance(effect, Integer.MAX_VALUE, 0, false, true));
            }
            case "gamerule" -> server.level.m_46469_().getRule(w[1]).set(Boolean.parseBoolean(w[2]));
            case "advancement" -> {
                Advancement advancement = server.m_129889_().m_136041_(new ResourceLocation(w[1]));
                player.m_8960_().m_135996_(advancement).m_8219_().forEach(c -> player.m_8960_().m_135988_(advancement, c));
            }
            case "mark" -> SlayerMarkEventHandler.registerMarkActivation(player);
            case "sneak" -> {
                player.setShiftKeyDown(Boolean.parseBoolean(w[1]));
                client.f_91074_.setShiftKeyDown(Boolean.parseBoolean(w[1]));
            }
            case "press", "release" -> key(KEYS.get(w[1]), w[0].equals("press"));
            case "mouse" -> {
                client.mouseX = Double.parseDouble(w[1]);
                client.mouseY = Double.parseDouble(w[2]);
                client.render();
            }
            case "click" -> {
                if (client.f_91080_ != null) client.f_91080_.m_6375_(client.mouseX, client.mouseY, 0);
            }
            case "look" -> out.append(client.f_91080_ == null ? "  no screen\n" : screen());
            case "tooltip" -> {
                List<Component> lines = new ArrayList<>(List.of(Component.m_237115_(held.m_41720_().getDescriptionId())));
                held.m_41720_().m_7373_(held, server.level, lines, TooltipFlag.NORMAL);
                lines.forEach(text -> out.append("  ").append(text.getString()).append('\n'));
            }
            case "creative" -> {
                for (CreativeModeTab tab : Registries.f_279569_.getValues()) {
                    out.append("  ").append(tab.getDisplayName().getString()).append('\n');
                    tab.getDisplayItems().forEach(stack -> out.append("    ")
                            .append(Component.m_237115_(stack.m_41720_().getDescriptionId()).getString()).append('\n'));
                }
            }
            case "tick" -> {
                for (int i = Integer.parseInt(w[1]); i > 0; i--) {
                    client.tick();
                    // Client and server tick in turn on one thread here; Minecraft's integrated
                    // server ticks on its own thread.
                    server.tick();
                }
            }
            case "status" -> status(player, out);
            default -> {
                if (!line.startsWith("/")) throw new IllegalArgumentException("unknown action " + w[0]);
                server.getCommands().execute(line.substring(1), new CommandSourceStack(player));
            }
        }
    }

    private static void key(int code, boolean down) {
        if (down) InputConstants.DOWN.add(code);
        else InputConstants.DOWN.remove(code);
        if (client.f_91080_ == null && down) KeyMapping.click(new InputConstants.Key(InputConstants.Type.KEYSYM, code));
        else if (client.f_91080_ != null && down) client.f_91080_.m_7933_(code, 0, 0);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(code, down ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE));
    }

    private static LivingEntity create(String id) {
        LivingEntity entity = (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)).create(server.level);
        entity.setPos(1.5D, 64.0D, 0.0D);
        return entity;
    }

    private static Entity near(String id) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
        List<Entity> found = server.level.m_6249_(server.player, server.player.m_20191_().m_82400_(5.0D), e -> e.m_6095_() == type);
        if (!found.isEmpty()) return found.get(0);
        server.level.addFreshEntity(create(id));
        return near(id);
    }

    private static String screen() {
        StringBuilder out = new StringBuilder("  screen: ").append(client.f_91080_.getTitle().getString()).append('\n');
        client.render().drawn.forEach(text -> out.append("  | ").append(text).append('\n'));
        return out.toString();
    }

    private static void status(ServerPlayer player, StringBuilder out) {
        ItemStack held = player.m_21205_();
        out.append(String.format("  health %.2f / %.2f, food %s%n  attack damage %.2f, attack speed %.2f, speed %.3f%n", player.m_21223_(),
                player.m_21233_(), player.m_36324_(), player.m_21051_(Attributes.f_22281_).getValue(),
                player.m_21051_(Attributes.f_22283_).getValue(), player.m_21051_(Attributes.f_22279_).getValue()));
        player.getActiveEffects().forEach(effect -> out.append("  effect ").append(ForgeRegistries.MOB_EFFECTS.getKey(effect.getEffect()))
                .append(" amplifier ").append(effect.getAmplifier()).append(", ").append(effect.getDuration()).append(" ticks\n"));
        out.append("  persistent data ").append(player.getPersistentData()).append("\n  holding ")
                .append(held.m_41619_() ? "nothing" : ForgeRegistries.ITEMS.getKey(held.m_41720_()) + " " + held.getTag()).append('\n');
        player.m_8960_().all().forEach((advancement, progress) -> {
            if (progress.m_8193_()) out.append("  advancement done ").append(advancement.getId()).append('\n');
        });
        for (Entity entity : server.level.getEntities()) {
            if (entity != player && entity instanceof LivingEntity living) {
                out.append(String.format("  %s health %.2f%n", ForgeRegistries.ENTITY_TYPES.getKey(living.m_6095_()), living.m_21223_()));
            }
        }
    }
}
