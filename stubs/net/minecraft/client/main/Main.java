// Stand-in for the game's launcher with Forge's mod loading: finds and starts the mod, creates the integrated server's
// player and the client's player, then reads the player's input lines (see the README).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	public static final Deque<Runnable> TO_SERVER = new ArrayDeque<>(), TO_CLIENT = new ArrayDeque<>();
	public static ServerPlayer serverPlayer;
	private static final List<KeyMapping> KEYS = new ArrayList<>();
	private static CommandDispatcher<CommandSourceStack> commands;

	public static void main(String[] args) throws Exception {
		start(Path.of(""));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			handle(line.trim());
	}

	/** Loads the mod found beside META-INF/mods.toml, as Forge does, and joins both players to their levels. */
	public static void start(Path gameDir) throws Exception {
		TO_SERVER.clear();
		TO_CLIENT.clear();
		KEYS.clear();
		ModLoadingContext.CONFIGS.clear();
		MinecraftForge.EVENT_BUS = new EventBus();
		IEventBus modBus = FMLJavaModLoadingContext.modBus = new EventBus();
		Minecraft minecraft = new Minecraft();
		Path root = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		List<Class<?>> mods = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString().replace('\\', '/');
				if (!name.endsWith(".class") || name.matches("(net/minecraft|net/minecraftforge|com/mojang)/.*"))
					continue;
				Class<?> found = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Main.class.getClassLoader());
				Mod.EventBusSubscriber subscriber = found.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(found);
				if (found.isAnnotationPresent(Mod.class))
					mods.add(found);
			}
		}
		for (Class<?> mod : mods) {
			Language.load(mod.getAnnotation(Mod.class).value());
			mod.getConstructor().newInstance();
		}
		for (Map.Entry<String, ForgeConfigSpec> config : ModLoadingContext.CONFIGS.entrySet())
			config.getValue().load(gameDir.resolve("config").resolve(config.getKey()));
		// Posted once with no registry, where Forge posts RegisterEvent once for each registry.
		modBus.post(new RegisterEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(minecraft.m_167973_()));
		modBus.post(new RegisterKeyMappingsEvent(KEYS));
		modBus.post(new FMLClientSetupEvent());
		commands = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(commands));
		serverPlayer = new ServerPlayer(new ServerLevel());
		minecraft.f_91074_ = new LocalPlayer(new Level());
		// Cancelling this event has no effect here, where the game keeps a cancelled entity out of
		// the level.
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(serverPlayer));
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(minecraft.f_91074_));
		deliver();
	}

	/** One input line, then the messages in flight: client to server first, then server to client. */
	public static void handle(String line) {
		Minecraft minecraft = Minecraft.m_91087_();
		Screen screen = minecraft.f_91080_;
		String[] words = line.split("\\s+");
		if (line.startsWith("/")) {
			try {
				commands.execute(line.substring(1), new CommandSourceStack(minecraft.f_91074_));
			} catch (CommandSyntaxException e) {
				System.out.println("[chat] " + e.getMessage());
			}
		} else if (words[0].equals("key") && words.length == 2) {
			// GLFW numbers a letter key by its upper-case character; 256 is Escape.
			int key = words[1].equals("ESC") ? 256 : Character.toUpperCase(words[1].charAt(0));
			if (screen != null)
				screen.m_7933_(key, 0, 0);
			for (KeyMapping mapping : List.copyOf(KEYS)) {
				if (screen == null && mapping.key == key) {
					// Only sets the down state on and off, where the game's key press also adds a
					// click that consumeClick() reports.
					mapping.m_7249_(true);
					mapping.m_7249_(false);
				}
			}
		} else if (words[0].equals("click") && words.length == 3 && screen != null) {
			screen.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
		} else if (words[0].equals("type") && screen != null) {
			for (char c : line.substring(4).trim().toCharArray())
				screen.m_5534_(c, 0);
		} else if (words[0].equals("frame")) {
			int mouseX = words.length == 3 ? Integer.parseInt(words[1]) : -1;
			int mouseY = words.length == 3 ? Integer.parseInt(words[2]) : -1;
			GuiGraphics guiGraphics = new GuiGraphics();
			// The event's cancellation is ignored, since no HUD of the game's is drawn here.
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), guiGraphics));
			if (screen != null)
				screen.m_88315_(guiGraphics, mouseX, mouseY, 0);
			else if (!MinecraftForge.EVENT_BUS.post(new RenderArmEvent(new PoseStack(), type -> new VertexConsumer(type.texture()), 15728880, minecraft.f_91074_, HumanoidArm.RIGHT)))
				System.out.println("arm drawn by the game with the player's own skin");
		} else if (!line.isEmpty()) {
			System.out.println("unknown input: " + line);
		}
		deliver();
	}

	public static String texture(ResourceLocation texture) {
		return texture + (Main.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) == null ? " (missing)" : "");
	}

	private static void deliver() {
		while (!TO_SERVER.isEmpty() || !TO_CLIENT.isEmpty()) {
			while (!TO_SERVER.isEmpty())
				TO_SERVER.poll().run();
			while (!TO_CLIENT.isEmpty())
				TO_CLIENT.poll().run();
		}
	}
}
