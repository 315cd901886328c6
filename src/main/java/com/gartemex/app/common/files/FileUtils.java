package com.gartemex.app.common.files;

import java.io.File;
import java.io.IOException;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Creates a new empty file in the directory, with a name no other file there has and the given
     * extension (such as ".aac").
     */
    public static File createFile(File directory, String extension) throws IOException {
        return File.createTempFile("file_", extension, directory);
    }
}
