// Stand-in for the B4A runtime's Msgbox: shows a modal dialog and runs the main message queue until
// the dialog is answered or dismissed.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog current;

	/** Shows the dialog and returns once it is dismissed. */
	public static void showAndWait(Dialog dialog) {
		current = dialog;
		final boolean[] closed = {false};
		dialog.setOnDismissListener(d -> closed[0] = true);
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (!closed[0]) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			if (current == dialog)
				current = null;
		}
	}

	/** Runs the messages that are due now. */
	public static void runDueMessages() {
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			for (int i = 0; i < 1000 && !queue.isIdle(); i++) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Closes the open modal dialog, which ends its wait. */
	public static void dismiss(boolean addToWaitingList) {
		if (current != null) {
			isDismissing = true;
			current.dismiss();
		}
	}
}
