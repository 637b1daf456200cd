// Runtime stand-in, written from its callers: any view, wrapped to read its size.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
