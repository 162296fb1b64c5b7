/*
 * Wraps a non-null File as a Glide Resource, handing back the same object from get and holding
 * nothing that needs releasing.
 */
package app.jalnetec;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import app.util.Preconditions;

public final class FileResource implements Resource<File> {
    public final File file;

    public FileResource(File file) {
        this.file = Preconditions.checkNotNull(file);
    }

    @Override 
    public final Class<File> getResourceClass() {
        // Uses the runtime class of the stored object, which may be a File subclass.
        return (Class<File>) file.getClass();
    }

    @Override 
    public final File get() {
        return file;
    }

    @Override 
    public final int getSize() {
        // Fixed size of 1, whatever the file's length.
        return 1;
    }

    @Override 
    public final void recycle() {
    }
}
