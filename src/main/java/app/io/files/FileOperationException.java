/*
 * An IOException whose message names the file, then the other file and a reason when they are
 * given.
 */
package app.io.files;

import app.util.ObjectChecks;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File file1, String s) {
        super(buildMessage(file, file1, s));
    }

    /**
     * For example, a/b, c/d and "exists" give "a/b -> c/d: exists"; a/b with two nulls gives just
     * "a/b".
     */
    private static String buildMessage(File file, File file1, String s) {
        ObjectChecks.checkNotNullParameter("file", file);
        StringBuilder builder = new StringBuilder(file.toString());
        if (file1 != null) {
            builder.append(" -> " + file1);
        }
        if (s != null) {
            builder.append(": ".concat(s));
        }
        String s1 = builder.toString();
        ObjectChecks.checkNotNullExpressionValue("sb.toString()", s1);
        return s1;
    }
}
