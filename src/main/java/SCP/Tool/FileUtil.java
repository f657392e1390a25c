package SCP.Tool;

import java.io.File;

/**
 * File helpers for startup clean-up.
 */
public class FileUtil {

    /**
     * Deletes the file, or the folder with everything in it; a missing path is left alone.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        // listFiles gives null for a plain file or a missing path, so only folders recurse into
        // their children.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getPath());
            }
        }
        // Runs after the children are gone, because a folder that still holds files is not
        // deleted.
        file.delete();
    }
}
