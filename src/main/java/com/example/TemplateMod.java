/*
 * Entry point for both sides that only logs a start-up message; MOD_ID also names the LOGGER that
 * TemplateModClient reuses.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateMod implements ModInitializer {
	public static final String MOD_ID = "crafter-presets";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Crafter Presets Mod initialized!");
	}
}
