/*
 * Reports a failed copy with the same message layout as its parent.
 */
package app.io.files;

import java.io.File;

public final class FileCopyException extends FileOperationException {
    public FileCopyException(File file, File file1, String s, int reason) {
        super(file, file1, s);
    }
}
