package storage;

import android.content.Context;

import java.io.File;

/**
 * Deletes and renames the audio and video files themselves; the callers rescan the media store
 * afterwards.
 */
public class FileHelper {

    public static void deleteAudioFile(Context context, String path) {
        new File(path).delete();
    }

    public static void deleteVideoFile(Context context, String path) {
        new File(path).delete();
    }

    public static String renameAudioFile(Context context, String path, String newName) {
        return rename(path, newName);
    }

    public static String renameVideoFile(Context context, String path, String newName) {
        return rename(path, newName);
    }

    /**
     * Gives the file newName in its folder and keeps its extension; returns the new path, or the
     * old one if the file could not be renamed.
     */
    public static String rename(String path, String newName) {
        File file = new File(path);
        int dot = file.getName().lastIndexOf('.');
        File renamed = new File(file.getParent(), newName + (dot < 0 ? "" : file.getName().substring(dot)));
        return file.renameTo(renamed) ? renamed.getPath() : path;
    }

    /** A size in bytes in the largest unit it reaches, e.g. 1536 gives 1.50 KB. */
    public static String formatFileSize(int size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        double value = size;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.2f %s", value, units[unit]);
    }
}
