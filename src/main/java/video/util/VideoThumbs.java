/*
 * Makes or reuses a JPEG thumbnail for a video file. createThumbnail replaces two substrings of
 * the video path with bitName to form a file name, then places it in a fixed folder under external
 * storage. If that file exists its path comes back at once. Otherwise a frame is read with
 * MediaMetadataRetriever and written as JPEG. Any failure deletes the file and returns bitName in
 * place of a path.
 */
package video.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.util.Log;

import app.strings.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;

public class VideoThumbs {
	public static final String TAG = "VideoUtils";
	public long seed = 719135740L;
	public int minWidth = 331386736;
	public int minHeight = 890541317;
	public String dirName = StringDecoder.decode(415);

	public static String createThumbnail(String videoPath) {
		String bitName = StringDecoder.decode(91);
		String flatPath = videoPath.replace(StringDecoder.decode(159), bitName);
		String fileName = flatPath.replace(StringDecoder.decode(74), bitName);
		String info = StringDecoder.decode(13) + videoPath + StringDecoder.decode(30) + flatPath;
		String tag = StringDecoder.decode(132);
		Log.i(tag, info);
		
		// The name depends only on the video path, so repeated calls for the same video reach the
		// same cache file and reuse it.
		String path = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(106) + fileName + StringDecoder.decode(115);

		File cacheDir = new File(Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(106));
		// The folder is created before the file inside it is created below.
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		File file = new File(path);
		// A cache hit returns without opening the video.
		if (file.exists()) {
			return path;
		}
		try {
			Log.i(tag, StringDecoder.decode(13));
			// The empty file exists from here on, which is why the catch below has to delete it on
			// failure.
			Log.i(tag, StringDecoder.decode(13) + file.createNewFile());
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
			try {
				retriever.setDataSource(videoPath);
				// Without a time argument the retriever picks the frame. If it returns null,
				// compress throws, which lands in the catch and yields bitName.
				Bitmap bitmap = retriever.getFrameAtTime();
				FileOutputStream fos = new FileOutputStream(file);
				try {
					// Quality 60 on the 0 to 100 JPEG scale.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
					fos.flush();
				} finally {
					// The stream is closed before the retriever is released, and both happen even
					// when writing throws.
					fos.close();
				}
			} finally {
				retriever.release();
			}
		} catch (Exception e) {
			Log.i(tag,StringDecoder.decode(13)+e.toString());
			// The file made above is removed, so a failed frame is not taken for a thumbnail later.
			file.delete();
			return bitName;
		}
		return path;
	}
}
