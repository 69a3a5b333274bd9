// Stand-in for the GifDecoder library: decodes every frame of a GIF file with Glide's GIF decoder.
package anywheresoftware.b4a.agraham.gifdecoder;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class GifDecoder {
	/** Gives the decoder new arrays and bitmaps, so that every frame keeps its own bitmap. */
	private static final com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider provider = new com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider() {
		public Bitmap obtain(int width, int height, Bitmap.Config config) {
			return Bitmap.createBitmap(width, height, config);
		}
		public void release(Bitmap bitmap) {
		}
		public byte[] obtainByteArray(int size) {
			return new byte[size];
		}
		public void release(byte[] bytes) {
		}
		public int[] obtainIntArray(int size) {
			return new int[size];
		}
		public void release(int[] array) {
		}
	};
	private final ArrayList<Bitmap> frames = new ArrayList<Bitmap>();
	private final ArrayList<Integer> delays = new ArrayList<Integer>();

	public void Load(String Dir, String FileName) throws IOException {
		StandardGifDecoder decoder = new StandardGifDecoder(provider);
		try (InputStream in = anywheresoftware.b4a.objects.streams.File.open(Dir, FileName)) {
			decoder.read(in.readAllBytes());
		}
		for (int i = 0; i < decoder.getFrameCount(); i++) {
			decoder.advance();
			frames.add(decoder.getNextFrame());
			delays.add(decoder.getDelay(i));
		}
	}
	public void DisposeFrames() {
		frames.clear();
		delays.clear();
	}
	public Bitmap Frame(int Index) {
		return frames.get(Index);
	}
	/** The frame's delay in milliseconds. */
	public int Delay(int Index) {
		return delays.get(Index);
	}
	public int getFrameCount() {
		return frames.size();
	}
}
