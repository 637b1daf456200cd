// Runtime stand-in, written from its callers: drawing on a bitmap, the bitmaps themselves (from
// files, sampled, mutable, copied) and rectangles.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public void Initialize2(Bitmap bitmap) {
		setObject(new Canvas(bitmap));
	}

	public void DrawColor(int color) {
		getObject().drawColor(color);
	}

	// A null source draws the whole bitmap.
	public void DrawBitmap(Bitmap bitmap, Rect source, Rect destination) {
		getObject().drawBitmap(bitmap, source, destination, null);
	}

	public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
		paint.setTypeface(typeface);
		paint.setTextSize(textSize);
		return paint.measureText(text);
	}

	public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
		paint.setTypeface(typeface);
		paint.setTextSize(textSize);
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		return bounds.height();
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			decode(new File(dir, fileName).getPath(), 1);
		}

		// Decodes the file scaled down by a power of two, to no less than width by height.
		public void InitializeSample(String dir, String fileName, int width, int height) throws IOException {
			String path = new File(dir, fileName).getPath();
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, bounds);
			int sample = 1;
			while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height)
				sample *= 2;
			decode(path, sample);
		}

		private void decode(String path, int sample) throws IOException {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sample;
			Bitmap bitmap = BitmapFactory.decodeFile(path, options);
			if (bitmap == null)
				throw new IOException("Error loading bitmap: " + path);
			setObject(bitmap);
		}

		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		public int GetPixel(int x, int y) {
			return getObject().getPixel(x, y);
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}

		public int getLeft() {
			return getObject().left;
		}

		public int getTop() {
			return getObject().top;
		}

		public int getRight() {
			return getObject().right;
		}

		public int getBottom() {
			return getObject().bottom;
		}
	}
}
