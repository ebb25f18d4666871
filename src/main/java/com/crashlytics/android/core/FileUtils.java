/*
 * Deletes files from a directory until at most maxFiles remain, removing first the ones that sort
 * earliest under the given comparator, and returns how many are left. The shorter overload passes
 * a filter that accepts every name.
 */
package com.crashlytics.android.core;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

final class FileUtils {
    private static final FilenameFilter ALL_FILES_FILTER = new FilenameFilter() {
        public boolean accept(File dir, String name) {
            return true;
        }
    };

    private FileUtils() {
    }

    static int capFileCount(File directory, int maxFiles, Comparator<File> orderComparator) {
        return capFileCount(directory, ALL_FILES_FILTER, maxFiles, orderComparator);
    }

    static int capFileCount(File directory, FilenameFilter filter, int maxFiles, Comparator<File> orderComparator) {
        File[] files = directory.listFiles(filter);
        // A null listing, for example when the path is not a readable directory, returns 0 and
        // deletes nothing.
        if (files == null) {
            return 0;
        }
        int remainingFiles = files.length;
        Arrays.sort(files, orderComparator);
        int count = remainingFiles;
        // Files are deleted from the front of the sorted array. For example, with 5 files and
        // maxFiles 3, the first two are deleted and 3 is returned.
        for (File file : files) {
            if (count <= maxFiles) {
                return count;
            }
            file.delete();
            count--;
        }
        return count;
    }
}
