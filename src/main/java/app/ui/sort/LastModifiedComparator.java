/*
 * A raw Comparator that casts both arguments to File, so any other element throws
 * ClassCastException; the fragment argument is ignored.
 */
package app.ui.sort;

import com.telvofen.editorphoto.swarkitaba.screen.folder.MyPictureFragment;

import java.io.File;
import java.util.Comparator;

// Orders files newest first by their last modified time
public class LastModifiedComparator implements Comparator {
    public LastModifiedComparator(MyPictureFragment myPictureFragment) {

    }

    @Override
    public int compare(Object first, Object second) {
        // Example: times 2000 and 1000 return -1, placing the first file earlier; equal times
        // return 0.
        if (((File) first).lastModified() > ((File) second).lastModified()) {
            return -1;
        } else {
            return ((File) first).lastModified() < ((File) second).lastModified() ? 1 : 0;
        }
    }
}
