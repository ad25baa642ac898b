/*
 * Static helpers for arrays and files: wrapping an array in a list, copying one file or creating
 * one directory, copying an array range, and filling an array range. copyFile rejects a missing
 * source or an existing target before it writes anything.
 */
package app.io.files;

import app.util.ObjectChecks;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import kotlinx.coroutines.internal.Symbol;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtilsKt {
    public static final List asList(Object[] objArr) {
        int length = objArr.length;
        if (length != 0) {
            // No elements give the shared empty list and one gives a single-item list. Two or more
            // are copied into a new ArrayList, so later writes to the array do not show in it.
            return length != 1 ? new ArrayList<>(Arrays.asList(objArr)) : CollectionsKt.listOf(objArr[0]);
        }
        return CollectionsKt.emptyList();
    }

    public static final void copyFile(File file, File file1) throws IOException {
        ObjectChecks.checkNotNullParameter("<this>", file);
        ObjectChecks.checkNotNullParameter("target", file1);
        if (!file.exists()) {
            throw new FileCopyException(file, null, "The source file doesn't exist.", 1);
        }
        if (file1.exists()) {
            throw new FileCopyException(file, file1, "The destination file already exists.", 0);
        }
        // A directory source is not copied with its contents; only the target directory is
        // created, and a failure to create it throws.
        if (!file.isDirectory()) {
            File parentFile = file1.getParentFile();
            if (parentFile != null) {
                // The mkdirs result is ignored; if the parent is still missing, opening the output
                // stream fails with FileNotFoundException.
                parentFile.mkdirs();
            }
            InputStream fileInputStream = new FileInputStream(file);
            // Both streams are closed on failure, passing the cause along.
            try {
                OutputStream fileOutputStream = new FileOutputStream(file1);
                try {
                    byte[] bArr = new byte[8192];
                    while (true) {
                        int read = fileInputStream.read(bArr);
                        if (read < 0) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(fileOutputStream, e);
                    throw e;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable e) {
                CloseableKt.closeFinally(fileInputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(fileInputStream, null);
        } else if (!file1.mkdirs()) {
            throw new FileOperationException(file, file1, "Failed to create target directory.");
        }
    }

    public static final void copyInto(Object[] objArr, Object[] objArr2, int i2, int i3, int i4) {
        ObjectChecks.checkNotNullParameter("<this>", objArr);
        ObjectChecks.checkNotNullParameter("destination", objArr2);
        // Copies source indices from i3 up to, but not including, i4 into destination starting at
        // i2. For example, i2=1, i3=0, i4=2 copies two items to positions 1 and 2.
        System.arraycopy(objArr, i3, objArr2, i2, i4 - i3);
    }

    public static void copyInto$default(Object[] objArr, Object[] objArr2, int i2, int i3, int i4, int i5) {
        // Bits 2, 4 and 8 of i5 replace i2, i3 and i4 with their defaults of 0, 0 and the source
        // length.
        copyInto(objArr, objArr2, (i5 & 2) != 0 ? 0 : i2, (i5 & 4) != 0 ? 0 : i3, (i5 & 8) != 0 ? objArr.length : i4);
    }

    public static final void fill(Object[] objArr, Symbol obj, int i2, int i3) {
        ObjectChecks.checkNotNullParameter("<this>", objArr);
        Arrays.fill(objArr, i2, i3, obj);
    }
}
