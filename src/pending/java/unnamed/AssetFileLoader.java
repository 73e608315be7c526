/*
 * Keeps an asset path, an output File, a listener and an executor, and chooses a signature array
 * by Android SDK level at construction. dispatch posts coded tasks to the executor. openAsset
 * opens an asset as a stream and reports compressed assets to the listener instead of throwing.
 * The AssetManager passed to the constructor is not stored, so openAsset needs it passed again.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public final String path;
    public final LoaderListener listener;
    public boolean ready;
    public final Executor executor;
    public final byte[] expectedSig;
    public final File output;
    public DataRecord[] records;
    public byte[] buffer;

    public AssetFileLoader(AssetManager assetMgr, Executor executor, LoaderListener listener, String path, File output) {
        this.ready = false;
        this.executor = executor;
        this.listener = listener;
        this.path = path;
        this.output = output;
        byte[] expectedSig;
        // API 31 and up gets CODE_ONE, exactly 30 gets CODE_TWO, and anything older leaves
        // expectedSig null.
        if(Build.VERSION.SDK_INT >= 31) {
            expectedSig = TextStyleHelper.CODE_ONE;
        }
        else {
            expectedSig = Build.VERSION.SDK_INT == 30 ? TextStyleHelper.CODE_TWO : null;
        }
        this.expectedSig = expectedSig;
    }

    /**
     * Wraps the code and payload in an IndexedRunnable of variant 2 that is bound to this loader,
     * then hands it to the executor.
     */
    public final void dispatch(int code, Serializable data) {
        IndexedRunnable task = new IndexedRunnable(this, code, data, 2);
        this.executor.execute(task);
    }

    public final FileInputStream openAsset(AssetManager assetMgr, String fileName) throws IOException {
        // openFd throws FileNotFoundException for assets stored compressed in the APK. Only
        // messages containing "compressed" notify the listener, but every FileNotFoundException
        // yields null, while other IOExceptions propagate.
        try {
            return assetMgr.openFd(fileName).createInputStream();
        }
        catch(FileNotFoundException e) {
            String msg = e.getMessage();
            if(msg != null && msg.contains("compressed")) {
                this.listener.onCompressedAsset();
            }

            return null;
        }
    }
}
