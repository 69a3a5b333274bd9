// Stand-in for the B4A runtime's modal dialogs: the caller waits while the main looper goes on
// dispatching messages, until the dialog is gone.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;
	private static Method next;

	/** Shows the dialog and returns once it is dismissed. */
	public static void showModal(Dialog dialog) {
		visible = dialog;
		dialog.show();
		while (dialog.isShowing())
			dispatchNext();
		if (visible == dialog)
			visible = null;
	}
	/** Closes the modal dialog on screen, if any, as the activity leaves the screen. */
	public static void dismiss(boolean all) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}
	/** Runs the messages that are due now. */
	public static void doEvents() {
		while (!Looper.myQueue().isIdle())
			dispatchNext();
	}
	private static void dispatchNext() {
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
			}
			Message m = (Message) next.invoke(Looper.myQueue());
			m.getTarget().dispatchMessage(m);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
