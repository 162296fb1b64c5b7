/*
 * Empties a directory tree by depth-first recursion.
 */
package org.pelnovia.ft_mine.ui;

import java.io.File;

/**
 * Deletes everything under a directory; the directory itself stays.
 */
public final class ClearCacheUtil {
    private ClearCacheUtil() {
    }

    public static void deleteFile(String path) {
        File[] children = new File(path).listFiles();
        // listFiles gives null when the path is not a readable directory, so nothing is deleted.
        if (children == null) return;
        for (File child : children) {
            // Children go first because File.delete fails on a directory that still has entries.
            if (child.isDirectory()) deleteFile(child.getAbsolutePath());
            child.delete();
        }
    }
}
