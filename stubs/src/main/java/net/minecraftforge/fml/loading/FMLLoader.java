// Stand-in for FML's loader.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.mixin.MixinAgent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class FMLLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static boolean booted;

    public static synchronized void boot() throws Exception {
        if (booted) return;
        booted = true;
        Map<String, String> mods = new TreeMap<>();
        List<String[]> subscribers = new ArrayList<>();
        for (URL root : Collections.list(FMLLoader.class.getClassLoader().getResources(""))) {
            scan(root, mods, subscribers);
        }
        List<String> configs = new ArrayList<>();
        for (String modid : mods.keySet()) {
            // Mixin configs are found here only by the name modid.mixins.json among the resources;
            // Forge reads them from the mod jar's MixinConfigs manifest entry.
            if (FMLLoader.class.getResource("/" + modid + ".mixins.json") != null) configs.add(modid + ".mixins.json");
        }
        MixinAgent.start(configs);

        Map<String, IEventBus> buses = new TreeMap<>();
        for (Map.Entry<String, String> mod : mods.entrySet()) {
            IEventBus bus = IEventBus.create();
            buses.put(mod.getKey(), bus);
            new FMLJavaModLoadingContext(bus);
            Class.forName(mod.getValue()).getConstructor().newInstance();
            Language.load(mod.getKey());
        }
        for (String[] subscriber : subscribers) {
            IEventBus bus = "MOD".equals(subscriber[2]) ? buses.get(subscriber[1]) : MinecraftForge.EVENT_BUS;
            bus.register(Class.forName(subscriber[0]));
        }
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("zombie"), EntityType.ZOMBIE);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("pig"), EntityType.PIG);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.PLAYER);
        // Only these three lifecycle events are posted, each to every mod bus, and the key-mapping
        // event fires even without a client, where Forge posts it only on the client.
        buses.values().forEach(bus -> bus.post(new RegisterEvent()));
        buses.values().forEach(bus -> bus.post(new FMLCommonSetupEvent()));
        buses.values().forEach(bus -> bus.post(new RegisterKeyMappingsEvent()));
    }

    private static void scan(URL root, Map<String, String> mods, List<String[]> subscribers) throws IOException, URISyntaxException {
        if (!"file".equals(root.getProtocol())) return;
        List<Path> classes;
        try (Stream<Path> walk = Files.walk(Path.of(root.toURI()))) {
            classes = walk.filter(path -> path.toString().endsWith(".class")).sorted().toList();
        }
        for (Path path : classes) {
            ClassNode node = new ClassNode();
            try (InputStream in = Files.newInputStream(path)) {
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            }
            for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                String name = node.name.replace('/', '.');
                if (MOD.equals(annotation.desc)) mods.put((String) value(annotation, "value"), name);
                if (SUBSCRIBER.equals(annotation.desc)) {
                    Object bus = value(annotation, "bus");
                    // The annotation's Dist value is not read, so client-only subscribers are
                    // registered too, unlike Forge, which skips subscribers for the other side.
                    subscribers.add(new String[] {name, (String) value(annotation, "modid"), bus == null ? "FORGE" : ((String[]) bus)[1]});
                }
            }
        }
    }

    private static Object value(AnnotationNode annotation, String key) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (key.equals(annotation.values.get(i))) return annotation.values.get(i + 1);
        }
        return null;
    }
}
