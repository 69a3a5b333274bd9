// Stand-in for the B4A runtime's keywords, written from this app's calls: dialogs, toasts,
// starting activities and services, sizes, colours and the small helpers of the language.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Density is fixed at 1 in this stub, unlike B4A, where it is the device's display scale (2 on
	 * a 320 dpi screen), so DipToCurrent here returns its argument unchanged, for example 50 for
	 * 50.
	 */
	public static float Density = 1;
	private static ProgressDialog progress;
	private static final java.util.Random random = new java.util.Random();

	public static class Colors {
		public static final int Black = android.graphics.Color.BLACK;
		public static final int White = android.graphics.Color.WHITE;
		public static final int Red = android.graphics.Color.RED;
		public static final int Yellow = android.graphics.Color.YELLOW;
		public static final int Transparent = android.graphics.Color.TRANSPARENT;
		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}
	}
	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int RIGHT = android.view.Gravity.RIGHT;
	}
	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
		public static int GetHour(long ticks) {
			java.util.Calendar c = java.util.Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(java.util.Calendar.HOUR_OF_DAY);
		}
		/** The time as HH:mm:ss, in the digits of the device's language. */
		public static String Time(long ticks) {
			return new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date(ticks));
		}
	}
	public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
	}
	public static class DialogResponse extends anywheresoftware.b4a.keywords.constants.DialogResponse {
	}
	public static class File extends anywheresoftware.b4a.objects.streams.File {
	}
	public static class Typeface extends anywheresoftware.b4a.keywords.constants.TypefaceWrapper {
	}

	public static void Msgbox(CharSequence Message, CharSequence Title, BA ba) {
		Msgbox2(Message, Title, "OK", "", "", null, ba);
	}
	/** A modal dialog: returns the DialogResponse of the button pressed, CANCEL when it is closed otherwise. */
	public static int Msgbox2(CharSequence Message, CharSequence Title, String Positive, String Cancel, String Negative, android.graphics.Bitmap Icon, BA ba) {
		final int[] answer = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener click = (dialog, which) -> answer[0] = which;
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(Title).setMessage(Message);
		if (Positive.length() > 0)
			b.setPositiveButton(Positive, click);
		if (Cancel.length() > 0)
			b.setNeutralButton(Cancel, click);
		if (Negative.length() > 0)
			b.setNegativeButton(Negative, click);
		if (Icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), Icon));
		Msgbox.showModal(b.create());
		return answer[0];
	}
	public static void DoEvents() {
		Msgbox.doEvents();
	}
	public static void ProgressDialogShow2(BA ba, CharSequence Text, boolean Cancelable) {
		ProgressDialogHide();
		progress = new ProgressDialog(ba.context);
		progress.setMessage(Text);
		progress.setCancelable(Cancelable);
		progress.show();
	}
	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}
	public static void ToastMessageShow(CharSequence Message, boolean LongDuration) {
		Toast.makeText(BA.applicationContext, Message, LongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
	/** Activity is a module (its class) or an Intent. */
	public static void StartActivity(BA ba, Object Activity) {
		Intent i = Activity instanceof Intent ? (Intent) Activity : new Intent(ba.context, (Class<?>) Activity);
		if (ba.activity == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(i);
	}
	public static void StartService(BA ba, Object Service) {
		ba.context.startService(Service instanceof Intent ? (Intent) Service : new Intent(ba.context, (Class<?>) Service));
	}
	/** The empty name stops the service whose BA is given. */
	public static void StopService(BA ba, Object Service) {
		if ("".equals(Service))
			ba.service.stopSelf();
		else
			ba.context.stopService(new Intent(ba.context, (Class<?>) Service));
	}
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	public static int DipToCurrent(int Length) {
		return Math.round(Length * Density);
	}
	public static int PerXToCurrent(float Percentage, BA ba) {
		return (int) (Percentage / 100 * ba.vg.getWidth());
	}
	public static int PerYToCurrent(float Percentage, BA ba) {
		return (int) (Percentage / 100 * ba.vg.getHeight());
	}
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}
	public static CanvasWrapper.BitmapWrapper LoadBitmap(String Dir, String FileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(Dir, FileName);
		return b;
	}
	public static List ArrayToList(Object[] Array) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(java.util.Arrays.asList(Array)));
		return l;
	}
	/** A random integer from Min up to Max, Max excluded. */
	public static int Rnd(int Min, int Max) {
		return Min + random.nextInt(Max - Min);
	}
	public static double Abs(double Number) {
		return Math.abs(Number);
	}
	public static int Asc(char Char) {
		return Char;
	}
	public static boolean Not(boolean Value) {
		return !Value;
	}
}
