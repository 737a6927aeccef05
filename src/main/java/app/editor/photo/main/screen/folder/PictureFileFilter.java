/*
 * A FileFilter that accepts regular files whose names end in .jpg, .jpeg or .png, in any letter
 * case, and rejects directories and every other file.
 */
package app.editor.photo.main.screen.folder;

import com.telvofen.editorphoto.swarkitaba.screen.folder.MyPictureFragment;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts image files only, by their extension.
 */
public class PictureFileFilter implements FileFilter {
    public PictureFileFilter(MyPictureFragment fragment) {
    }

    @Override
    public boolean accept(File file) {
        // Lower-casing with Locale.ROOT lets "PHOTO.JPG" match, and gives the same result under
        // any device locale.
        String name = file.getName().toLowerCase(Locale.ROOT);
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
    }
}
