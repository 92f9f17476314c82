/*
 * Registers view attributes with an android.view.inspector PropertyMapper so the layout inspector
 * can show tint, tint mode, baseline alignment and auto-size text settings. Each mapper method
 * passes a property name and an attribute id to the mapper and returns the int property id it
 * assigns; an inspection companion later reads values against that id. A separate helper turns off
 * status bar contrast enforcement on a window.
 */
package get.dukan.store.app.presentation.util;

import android.view.Window;
import android.view.inspector.PropertyMapper;

import get.cari.store.app.R;

import java.util.function.IntFunction;

public abstract class AttributeMappers {
	public static int mapCheckMarkTint(PropertyMapper propertyMapper) {
		// Tint and tint-mode properties go through mapObject, so their values are read as objects
		// rather than primitives.
		return propertyMapper.mapObject("checkMarkTint", R.attr.checkMarkTint);
	}

	public static int mapCheckMarkTintMode(PropertyMapper propertyMapper) {
		return propertyMapper.mapObject("checkMarkTintMode", R.attr.checkMarkTintMode);
	}

	public static int mapBackgroundTint(PropertyMapper propertyMapper) {
		return propertyMapper.mapObject("backgroundTint", R.attr.backgroundTint);
	}

	public static int mapBackgroundTintMode(PropertyMapper propertyMapper) {
		return propertyMapper.mapObject("backgroundTintMode", R.attr.backgroundTintMode);
	}

	public static int mapTint(PropertyMapper propertyMapper) {
		return propertyMapper.mapObject("tint", R.attr.tint);
	}

	public static int mapTintMode(PropertyMapper propertyMapper) {
		return propertyMapper.mapObject("tintMode", R.attr.tintMode);
	}

	public static int mapButtonTint(PropertyMapper propertyMapper) {
		return propertyMapper.mapObject("buttonTint", R.attr.buttonTint);
	}

	public static int mapBaselineAligned(PropertyMapper propertyMapper) {
		// This one uses the platform android.R attribute rather than the app's R, and is mapped as
		// a boolean.
		return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
	}

	public static int mapButtonTintMode(PropertyMapper propertyMapper) {
		return propertyMapper.mapObject("buttonTintMode", R.attr.buttonTintMode);
	}

	public static int mapDrawableTint(PropertyMapper propertyMapper) {
		return propertyMapper.mapObject("drawableTint", R.attr.drawableTint);
	}

	public static int mapDrawableTintMode(PropertyMapper propertyMapper) {
		return propertyMapper.mapObject("drawableTintMode", R.attr.drawableTintMode);
	}

	public static int mapAutoSizeTextType(PropertyMapper propertyMapper, IntFunction<String> objectMapper) {
		// objectMapper turns each int enum value into the name the inspector displays.
		return propertyMapper.mapIntEnum("autoSizeTextType", R.attr.autoSizeTextType, objectMapper);
	}

	public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper) {
		// The auto-size values are mapped as plain ints.
		return propertyMapper.mapInt("autoSizeMaxTextSize", R.attr.autoSizeMaxTextSize);
	}

	public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper) {
		return propertyMapper.mapInt("autoSizeMinTextSize", R.attr.autoSizeMinTextSize);
	}

	public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper) {
		return propertyMapper.mapInt("autoSizeStepGranularity", R.attr.autoSizeStepGranularity);
	}

	public static void disableStatusBarContrastEnforcement(Window window) {
		// PropertyMapper and setStatusBarContrastEnforced both require API 29, so callers must
		// check the SDK level first.
		window.setStatusBarContrastEnforced(false);
	}
}
