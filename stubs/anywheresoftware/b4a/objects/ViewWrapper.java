// Runtime stand-in, written from its callers: a view in an absolute layout; its position and size
// are the layout params it was added with, so they read back at once. A click raises
// <eventname>_click with the view as sender.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	protected void innerInitialize(final BA ba, String eventName, T view) {
		setObject(view);
		view.setId(++lastId);
		final String click = eventName.toLowerCase(BA.cul) + "_click";
		if (ba.subExists(click))
			view.setOnClickListener(v -> ba.raiseEvent(v, click));
	}

	private AbsoluteLayout.LayoutParams params() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return params().x;
	}

	public void setLeft(int left) {
		AbsoluteLayout.LayoutParams lp = params();
		lp.x = left;
		getObject().setLayoutParams(lp);
	}

	public int getTop() {
		return params().y;
	}

	public void setTop(int top) {
		AbsoluteLayout.LayoutParams lp = params();
		lp.y = top;
		getObject().setLayoutParams(lp);
	}

	public int getWidth() {
		return params().width;
	}

	public int getHeight() {
		return params().height;
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	// Places the background image in the view.
	public void setGravity(int gravity) {
		if (getObject().getBackground() instanceof BitmapDrawable)
			((BitmapDrawable) getObject().getBackground()).setGravity(gravity);
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	public void RemoveView() {
		if (getObject().getParent() != null)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
