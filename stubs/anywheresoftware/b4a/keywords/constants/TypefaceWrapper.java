// Runtime stand-in, written from its callers: a typeface and the ways to get one.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
	public static final int STYLE_BOLD = Typeface.BOLD;

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}
}
