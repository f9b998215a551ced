// Stand-in for the B4A runtime's File object: the app's folders and text, list and stream access.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Maps each dir and name pair to a java.io.File, reading and writing text as UTF-8 through
 * java.nio Files and wrapping raw file streams; getDirDefaultExternal makes the external files
 * folder on each call.
 */
public class File {
	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public String getDirInternalCache() {
		return BA.applicationContext.getCacheDir().toString();
	}

	/** The app's own folder on external storage, made when missing. */
	public String getDirDefaultExternal() {
		java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
		dir.mkdirs();
		return dir.toString();
	}

	public boolean Exists(String dir, String name) {
		return new java.io.File(dir, name).exists();
	}

	public boolean Delete(String dir, String name) {
		return new java.io.File(dir, name).delete();
	}

	public String ReadString(String dir, String name) throws IOException {
		return new String(Files.readAllBytes(new java.io.File(dir, name).toPath()), StandardCharsets.UTF_8);
	}

	public void WriteString(String dir, String name, String text) throws IOException {
		Files.write(new java.io.File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** One item a line. */
	public List ReadList(String dir, String name) throws IOException {
		List list = new List();
		list.getObject().addAll(Files.readAllLines(new java.io.File(dir, name).toPath(), StandardCharsets.UTF_8));
		return list;
	}

	public InputStreamWrapper OpenInput(String dir, String name) throws IOException {
		InputStreamWrapper in = new InputStreamWrapper();
		in.stream = new FileInputStream(new java.io.File(dir, name));
		return in;
	}

	public OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
		OutputStreamWrapper out = new OutputStreamWrapper();
		out.stream = new FileOutputStream(new java.io.File(dir, name), append);
		return out;
	}

	public static class InputStreamWrapper {
		InputStream stream;

		public InputStream getObject() {
			return stream;
		}

		public void Close() throws IOException {
			stream.close();
		}
	}

	public static class OutputStreamWrapper {
		OutputStream stream;

		public OutputStream getObject() {
			return stream;
		}
	}
}
