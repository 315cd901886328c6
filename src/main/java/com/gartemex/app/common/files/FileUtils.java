package com.gartemex.app.common.files;

import java.io.File;
import java.io.IOException;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Creates a new empty file in dir, named by the current time, with the given extension
     * (".aac"). A name already taken gets a number added.
     */
    public static File createFile(File dir, String extension) throws IOException {
        String name = String.valueOf(System.currentTimeMillis());
        File file = new File(dir, name + extension);
        for (int i = 1; !file.createNewFile(); i++) {
            file = new File(dir, name + "_" + i + extension);
        }
        return file;
    }
}
