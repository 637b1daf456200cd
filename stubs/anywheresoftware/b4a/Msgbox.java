// Runtime stand-in, written from its callers: shows a dialog modally, running the main thread's
// messages until the dialog is gone, so the calling sub goes on only after the answer.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog open;

	public static void dismiss(boolean closeAll) {
		if (open != null) {
			isDismissing = true;
			open.dismiss();
		}
	}

	public static void showAndWait(Dialog dialog) {
		Dialog outer = open;
		open = dialog;
		try {
			dialog.show();
			while (dialog.isShowing() && runNextMessage()) {
			}
		} finally {
			open = outer;
		}
	}

	// Takes the next message of this thread's queue, waiting for one, and runs it; false once the
	// queue has quit.
	public static boolean runNextMessage() {
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Message msg = (Message) next.invoke(Looper.myQueue());
			if (msg == null)
				return false;
			msg.getTarget().dispatchMessage(msg);
			return true;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
