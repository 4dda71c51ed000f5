/*
 * Fabric entry point run on initialization; it only logs one startup message through the logger
 * named with MOD_ID, which other code can reuse.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

	public class VisualEntityHealthIndicator implements ModInitializer {
		public static final String MOD_ID = "visual-entity-health-indicator";
		public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

		@Override
		public void onInitialize() {
			LOGGER.info("Hello Fabric world!");
		}
	}
