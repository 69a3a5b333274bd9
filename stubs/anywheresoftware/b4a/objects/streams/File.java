// Stand-in for the B4A runtime's files: the assets folder, the app's internal folder and the
// external storage root.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class File {
	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}
	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}
	public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
		/** Reads the stream as UTF-8 text. */
		public void Initialize(InputStream InputStream) {
			setObject(new BufferedReader(new InputStreamReader(InputStream, StandardCharsets.UTF_8)));
		}
		/** The next line, or null at the end. */
		public String ReadLine() throws IOException {
			return getObject().readLine();
		}
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static String getDirAssets() {
		return "AssetsDir";
	}
	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}
	public static String getDirRootExternal() {
		return android.os.Environment.getExternalStorageDirectory().toString();
	}
	/** Opens a file of a folder, or of the assets. */
	public static InputStream open(String Dir, String FileName) throws IOException {
		return Dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(FileName) : new FileInputStream(new java.io.File(Dir, FileName));
	}
	/**
	 * A name under getDirAssets() is looked up here as a folder literally named "AssetsDir", so
	 * assets are not found, unlike B4A's File.Exists, which checks the assets.
	 */
	public static boolean Exists(String Dir, String FileName) {
		return new java.io.File(Dir, FileName).exists();
	}
	public static void MakeDir(String Parent, String Dir) {
		new java.io.File(Parent, Dir).mkdirs();
	}
	public static void Copy(String DirSource, String FileSource, String DirTarget, String FileTarget) throws IOException {
		try (InputStream in = open(DirSource, FileSource); OutputStream out = new FileOutputStream(new java.io.File(DirTarget, FileTarget))) {
			Copy2(in, out);
		}
	}
	/** Copies all of In to Out; neither is closed. */
	public static void Copy2(InputStream In, OutputStream Out) throws IOException {
		// Copy2 leaves In open here, unlike B4A's File.Copy2, which closes the input stream when
		// the copy ends.
		In.transferTo(Out);
	}
	public static InputStreamWrapper OpenInput(String Dir, String FileName) throws IOException {
		return AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), open(Dir, FileName));
	}
	public static OutputStreamWrapper OpenOutput(String Dir, String FileName, boolean Append) throws IOException {
		return AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(), new FileOutputStream(new java.io.File(Dir, FileName), Append));
	}
	public static String ReadString(String Dir, String FileName) throws IOException {
		try (InputStream in = open(Dir, FileName)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
	public static void WriteString(String Dir, String FileName, String Text) throws IOException {
		try (OutputStream out = new FileOutputStream(new java.io.File(Dir, FileName))) {
			out.write(Text.getBytes(StandardCharsets.UTF_8));
		}
	}
	/** The lines of the file. */
	public static anywheresoftware.b4a.objects.collections.List ReadList(String Dir, String FileName) throws IOException {
		anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
		list.Initialize();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(open(Dir, FileName), StandardCharsets.UTF_8))) {
			for (String line = r.readLine(); line != null; line = r.readLine())
				list.Add(line);
		}
		return list;
	}
}
