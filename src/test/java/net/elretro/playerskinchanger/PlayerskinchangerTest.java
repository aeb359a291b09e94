/*
 * Each test writes a client config into a temporary game directory and starts the game there. It
 * then handles text lines through Main.handle and checks what was printed, along with the player
 * variables on the client and server. run captures everything printed while its lines are handled
 * and restores standard output even if a line throws.
 */
package net.elretro.playerskinchanger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables;
import net.elretro.playerskinchanger.network.PlayerskinchangerModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

/**
 * Drives the mod through the stand-in game's launcher, with the input lines a player would type.
 */
class PlayerskinchangerTest {
	@TempDir
	Path gameDir;

	/**
	 * Writes the values verbatim into the [skinAutoset] section, so callers pass TOML literals:
	 * Number with its quotes as a string, the others as true or false.
	 */
	private void start(String toggled, String number, String volumetric, String slim) throws Exception {
		Files.createDirectories(gameDir.resolve("config"));
		Files.writeString(gameDir.resolve("config/playerskinchanger-client.toml"), "[skinAutoset]\nToggled = " + toggled + "\nNumber = " + number
				+ "\nVolumetric = " + volumetric + "\nSlim = " + slim + "\n");
		Main.start(gameDir);
	}

	private static String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String line : lines)
				Main.handle(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	private static PlayerVariables vars(Entity entity) {
		// orElse(null) makes a player without variables fail with a NullPointerException rather
		// than pass a check by accident.
		return entity.getCapability(PlayerskinchangerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static PlayerVariables client() {
		return vars(Minecraft.m_91087_().f_91074_);
	}

	private static PlayerVariables server() {
		return vars(Main.serverPlayer);
	}

	@Test
	void setCommandPicksThe3DLayerBySlim() throws Exception {
		start("false", "\"0\"", "false", "false");
		// Arguments are number, toggled, 3D and slim, in that order, as the info test's overlay
		// confirms. Toggled and 3D on with slim off puts skin3 on both the vanilla 4-wide arm and
		// the normal sleeve layer.
		String frame = run("/skinmanage set 3 true true false", "frame");
		assertTrue(frame.contains("model minecraft:player#main/right_arm box 4x12x4 texture playerskinchanger:textures/entities/skin3.png\n"), frame);
		assertTrue(frame.contains("modelskinnormalbettter#main/RightArm box 4x12x4+0.25 texture playerskinchanger:textures/entities/skin3.png\n"), frame);
		assertTrue(client().threednormal && !client().threedslim);
		frame = run("/skinmanage set 2 true true true", "frame");
		assertTrue(frame.contains("modelskinslimbetter#main/RightArm box 3x12x4+0.25 texture playerskinchanger:textures/entities/skin2.png\n"), frame);
		assertTrue(client().threedslim && !client().threednormal && client().slimarms);
		run("/skinmanage set 2 true false true");
		assertFalse(client().threedslim || client().threednormal);
		// Leaving off the last two arguments is reported in chat instead of being applied.
		assertTrue(run("/skinmanage set 2 true").contains("[chat] Unknown or incomplete command"));
	}

	@Test
	void resetClearsFlagsAndSetsSkinOne() throws Exception {
		start("false", "\"0\"", "false", "false");
		// Everything is switched on first, so reset has flags to clear.
		run("/skinmanage set 3 true true true", "/skinmanage reset");
		PlayerVariables vars = client();
		assertEquals(1, vars.h);
		assertFalse(vars.g || vars.slimarms || vars.threedon || vars.threedslim || vars.threednormal);
		assertTrue(run("frame").contains("arm drawn by the game"));
	}

	@Test
	void infoTogglesTheOverlay() throws Exception {
		start("false", "\"0\"", "false", "false");
		String frame = run("/skinmanage set 3 false false true", "/skinmanage info", "frame");
		// Overlay lines step 9 units down, from 410 to 446: heading, number, slim, toggled, 3D. h
		// is a double, so it prints as 3.0.
		assertTrue(frame.contains("text \"Your skin info:\" at 6,410\ntext \"Skin number: 3.0\" at 6,419\ntext \"Slim: true\" at 6,428\n"
				+ "text \"Toggled: false\" at 6,437\ntext \"3D: false\" at 6,446\nentity LocalPlayer at 16,394 size 30\n"), frame);
		// A second info command hides the overlay again.
		assertFalse(run("/skinmanage info", "frame").contains("Your skin info"));
	}

	@Test
	void getConfigPrintsTheFileValues() throws Exception {
		start("true", "\"7\"", "false", "true");
		// The values print in the order Toggled, Volumetric, Slim, Number, whatever order the file
		// uses, and Number prints without its quotes.
		assertEquals("[chat] [In-Game Player Skin Changer] Toggled: true\n[chat] [In-Game Player Skin Changer] Volumetric: false\n"
				+ "[chat] [In-Game Player Skin Changer] Slim: true\n[chat] [In-Game Player Skin Changer] Number: 7\n", run("/skinmanage getConfig"));
	}

	@Test
	void joinSetsTheSkinFromTheConfig() throws Exception {
		// With Toggled on, the config is applied at join: number 2 with volumetric and slim on
		// gives the slim vanilla arm and the 3-wide sleeve layer, both using skin2.
		start("true", "\"2\"", "true", "true");
		String frame = run("frame");
		assertTrue(frame.contains("model minecraft:player_slim#main/right_arm box 3x12x4 texture playerskinchanger:textures/entities/skin2.png\n"), frame);
		assertTrue(frame.contains("modelskinslimbetter#main/RightArm box 3x12x4+0.25 texture playerskinchanger:textures/entities/skin2.png\n"), frame);
		assertTrue(server().threedslim && !server().threednormal);
		// Restarting in the same test rejoins with the new config. A fractional number is kept as
		// 2.5, and slim off picks the normal 3D layer.
		start("true", "\"2.5\"", "true", "false");
		assertTrue(client().threednormal && !client().threedslim);
		assertEquals(2.5, server().h);
		// A number that does not parse gives 0.
		start("true", "\"abc\"", "false", "false");
		assertEquals(0, client().h);
	}

	@Test
	void screenButtonsChangeTheSkinOnceOnEachSide() throws Exception {
		start("false", "\"2\"", "false", "false");
		// The mouse is at 310,180, inside the edit box (x 257 to 375, y 174 to 192), so its
		// tooltip shows there. The 200x166 image is centred on the 640x480 window: (640 - 200) / 2
		// = 220 and (480 - 166) / 2 = 157.
		String frame = run("key O", "frame 310 180");
		for (String line : new String[] {"image playerskinchanger:textures/screens/skin_change_gui.png at 220,157 200x166", "button \"Apply\" at 355,290 56x20",
				"button \"On/Off\" at 301,290 40x20", "imagebutton playerskinchanger:textures/screens/atlas/imagebutton_arrow1.png at 391,173 16x16",
				"imagebutton playerskinchanger:textures/screens/atlas/imagebutton_arrow3.png at 229,173 16x16", "checkbox \"Slim\" [ ] at 229,263 20x20",
				"checkbox \"3D\" [ ] at 229,290 20x20", "text \"Skin number: 2.0\" at 229,236", "editbox \"\" at 257,174 118x18", "entity LocalPlayer at 158,301 size 60",
				"tooltip \"Type the number of a skin, then press Apply\" at 310,180"})
			assertTrue(frame.contains(line + "\n"), line);
		// Focuses the edit box, types 3, ticks 3D (x 229 to 249, y 290 to 310), then presses Apply
		// (x 355 to 411).
		run("click 270 180", "type 3", "click 235 297", "click 380 297");
		assertEquals(3, client().h);
		assertEquals("playerskinchanger:textures/entities/skin3.png", client().playertexture);
		assertTrue(client().threednormal && !client().slimarms);
		// On/Off (x 301 to 341) leaves g true on both sides.
		run("click 320 297");
		assertTrue(client().g && server().g);
		// The right arrow (x 391 to 407, y 173 to 189) takes h from 3 to 4 on both sides.
		run("click 395 178");
		assertEquals(4, client().h);
		assertEquals(4, server().h);
		// Two presses of the left arrow take h from 4 to 2, and the edit box then shows 2.
		run("click 235 178", "click 235 178");
		assertEquals(2, client().h);
		assertTrue(run("frame").contains("editbox \"2\""));
		// Escape closes the screen, leaving no current screen.
		run("key ESC");
		assertNull(Minecraft.m_91087_().f_91080_);
	}

	@Test
	void arrowsSetFlagsFromTheCheckboxes() throws Exception {
		start("false", "\"1\"", "false", "false");
		// Each right-arrow press writes the checkboxes into the flags. Slim ticked with 3D
		// unticked gives slimarms without any 3D flag.
		run("key O", "click 235 270", "click 395 178");
		assertTrue(client().slimarms && !client().threedon && !client().threedslim);
		run("click 235 297", "click 395 178");
		assertTrue(client().slimarms && client().threedon && client().threedslim && !client().threednormal);
		run("click 235 270", "click 395 178");
		// Unticking Slim while 3D stays ticked switches from threedslim to threednormal.
		assertTrue(!client().slimarms && client().threednormal && !client().threedslim);
		run("click 235 297", "click 395 178");
		assertTrue(client().threednormal && client().threedon);
		// Four right-arrow presses from skin 1 leave h at 5 on the server.
		assertEquals(5, server().h);
	}

	@Test
	void unparsableBoxGivesSkinZeroOnTheArm() throws Exception {
		start("true", "\"1\"", "false", "false");
		// Typing X makes the box unparsable, so Apply sets skin 0. With Toggled on, the drawn arm
		// then uses skin0.
		run("key O", "click 270 180", "type X", "click 380 297", "key ESC");
		assertEquals(0, client().h);
		String frame = run("frame");
		assertTrue(frame.contains("box 4x12x4 texture playerskinchanger:textures/entities/skin0.png\n"), frame);
	}

	@Test
	void keysChangeTheSkinOnBothSides() throws Exception {
		start("false", "\"2\"", "false", "false");
		// Each key acts on both sides: the client runs its action and sends the index to the
		// server, which runs the same action.
		run("key G");
		assertTrue(client().g && server().g);
		run("key H");
		assertEquals(3, client().h);
		assertEquals("playerskinchanger:textures/entities/skin3.png", client().playertexture);
		run("key L");
		assertTrue(client().slimarms && server().slimarms);
		run("key K");
		assertEquals(1, server().h);
		run("key J");
		assertFalse(client().g || client().slimarms);
		assertEquals("playerskinchanger:textures/entities/skin1.png", client().playertexture);
		// The server copy is changed and synced directly. The empty line gives Main.handle a turn
		// before the client copy is checked.
		server().h = 9;
		server().syncPlayerVariables(Main.serverPlayer);
		run("");
		assertEquals(9, client().h);
	}
}
