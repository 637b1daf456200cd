// Runtime stand-in, written from its callers: the device's locale.
package de.amberhome;

import java.util.Locale;

public class AHLocale {
	private Locale locale;

	public void Initialize() {
		locale = Locale.getDefault();
	}

	public String getDisplayLanguage() {
		return locale.getDisplayLanguage();
	}
}
