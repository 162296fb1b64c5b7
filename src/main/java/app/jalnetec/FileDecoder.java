/*
 * Glide decoder that accepts every File source and returns it unchanged, wrapped in a
 * FileResource; width, height and options are ignored.
 */
package app.jalnetec;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class FileDecoder implements ResourceDecoder<File, File> {
    @Override 
    public final boolean handles(@NonNull File source, @NonNull Options options) throws IOException {
        // Returning true for any input means no File source is ever refused.
        return true; 
    }

    @Override 
    public final Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) throws IOException {
        return new FileResource(source);
    }
}
