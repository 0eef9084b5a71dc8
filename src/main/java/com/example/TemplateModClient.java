package com.example;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_8898;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class TemplateModClient implements ClientModInitializer {

	/**
	 * Assigned during client init; the screen key handler checks for null because it can run
	 * against a field not yet set.
	 */
	private static class_304 loadPresetKey;
	private static class_304 settingsKey;
	private static class_304 toggleAutoLoadKey;
	private static final class_304.class_11900 CRAFTER_PRESETS_CATEGORY =
			class_304.class_11900.method_74698(class_2960.method_60654("crafter-presets:crafter_presets"));

	/**
	 * Set from the block the player was aiming at when a crafter screen opened, null if it was not
	 * a block hit; read by markCrafterOutlined.
	 */
	private static class_2338 currentCrafterPos = null;
	private static int outlineValidationTick = 0;

	@Override
	public void onInitializeClient() {
		// Load configs
		CrafterPresetsConfig.load();
		CrafterOutlineManager.load();

		// Register outline rendering
		CrafterOutlineRenderer.register();

		// Key bindings
		loadPresetKey = KeyBindingHelper.registerKeyBinding(
				new class_304("key.crafter-presets.load",
						class_3675.class_307.field_1668,
						GLFW.GLFW_KEY_J,
						CRAFTER_PRESETS_CATEGORY));

		settingsKey = KeyBindingHelper.registerKeyBinding(
				new class_304("key.crafter-presets.settings",
						class_3675.class_307.field_1668,
						GLFW.GLFW_KEY_GRAVE_ACCENT,
						CRAFTER_PRESETS_CATEGORY));

		toggleAutoLoadKey = KeyBindingHelper.registerKeyBinding(
				new class_304("key.crafter-presets.toggle_auto_load",
						class_3675.class_307.field_1668,
						GLFW.GLFW_KEY_F9,
						CRAFTER_PRESETS_CATEGORY));

		// Handle settings key and auto-load toggle globally
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Drained in a loop so every press queued since the last tick is consumed, not just
			// one.
			while (settingsKey.method_1436()) {
				client.method_1507(new CrafterPresetsSettingsScreen(null));
			}

			while (toggleAutoLoadKey.method_1436()) {
				CrafterPresetsConfig.toggleAutoLoad();
				boolean enabled = CrafterPresetsConfig.isAutoLoad();
				CrafterAutoLoadToast.show(client.method_1566(), enabled);
			}

			// Validate crafter outlines every 20 ticks
			outlineValidationTick++;
			// Counts client ticks; at 20 it resets to zero, so outline validation runs once per 20
			// ticks and only while a world is loaded.
			if (outlineValidationTick >= 20) {
				outlineValidationTick = 0;
				if (client.field_1687 != null) {
					CrafterOutlineManager.validateOutlines(client.field_1687);
				}
			}
		});

		// Button and key handling for crafter screen
		ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
			// Each crafter screen init registers a fresh key listener and tick listener on that
			// screen instance, so listeners die with the screen.
			if (screen instanceof class_8898 crafterScreen) {
				// Cache crafter pos when crafter screen opens
				class_239 hitResult = client.field_1765;
				if (hitResult instanceof class_3965 blockHit) {
					currentCrafterPos = blockHit.method_17777();
				} else {
					currentCrafterPos = null;
				}

				// Key press handling
				ScreenKeyboardEvents.afterKeyPress(screen).register((currentScreen, keyEvent) -> {
					if (loadPresetKey != null && loadPresetKey.method_1417(keyEvent)) {
						triggerLoadPreset(crafterScreen);
					}
				});

				// Auto-load preset when screen opens
				if (CrafterPresetsConfig.isAutoLoad() && CrafterPresetManager.hasPreset()) {
					// Count screen ticks since init
					final int[] tickCount = {0};
					// A one-element array lets the lambda increment a counter that Java would
					// otherwise require to be effectively final.
					ScreenEvents.afterTick(screen).register((s) -> {
						tickCount[0]++;
						// Act on the third tick, if the crafter screen is still open
						if (tickCount[0] == 3 && client.field_1755 == crafterScreen) {
							// Check if there are slots that need filling
							int slotsToLoad = CrafterPresetManager.countSlotsToLoad(crafterScreen);
							// Zero slots to fill means the preset is already in place, so nothing
							// is loaded, outlined or closed.
							if (slotsToLoad > 0) {
								CrafterPresetManager.loadPreset(crafterScreen);
								markCrafterOutlined();
								// Auto-exit, scheduled on the client thread
								// Only exit if 3+ items were loaded (not 1-2)
								if (slotsToLoad >= 3 && CrafterPresetsConfig.isAutoExit()) {
									// Deferred to the client thread's queue so the screen is not
									// closed from inside its own tick callback.
									client.execute(() -> {
										// Check we're still on a crafter screen before closing
										if (client.field_1755 instanceof class_8898) {
											client.method_1507(null);
										}
									});
								}
							}
						}
					});
				}
			}
		});

		TemplateMod.LOGGER.info("Crafter Presets Client initialized!");
	}

	/**
	 * Unified action to load the preset into the currently open crafter screen.
	 */
	public static void triggerLoadPreset(class_8898 crafterScreen) {
		CrafterPresetManager.loadPreset(crafterScreen);
		markCrafterOutlined();

		TemplateMod.LOGGER.info("Loading crafter preset via key/button action");
	}

	/**
	 * Mark the current crafter as outlined after loading a preset.
	 */
	private static void markCrafterOutlined() {
		// No outline is added when the screen was opened without a block hit.
		if (currentCrafterPos != null) {
			CrafterOutlineManager.addOutline(currentCrafterPos);
		}
	}
}
