/*
 * Turns a file into a file-system source paired with a MIME type guessed from its extension. a
 * builds a path from the file, wraps it in a pk2 source over zk2.m, looks the extension up in
 * Android's MimeTypeMap, and returns both in an e17.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileMimeTypeLoader implements ak2 {
    public final File file;

    public FileMimeTypeLoader(File file) {
        this.file = file;
    }

    @Override
    public final Object a(a81 continuation) {
        String pathConstant = mh5.n;
        File file = this.file;
        mh5 path = nn4.B(file);
        by3 fileSystem = zk2.m;
        pk2 source = new pk2(path, fileSystem, null, null);
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String name = file.getName();
        // The extension is the text after the last dot of the file name, with "" as the fallback
        // when there is none. The lookup can yield null for an unknown extension.
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(StringUtil.substringAfterLast('.', name, ""));
        return new e17(source, mimeTypeFromExtension, 3);
    }
}
