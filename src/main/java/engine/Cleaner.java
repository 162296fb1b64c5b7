/*
 * Answers PictureSelector's asynchronous URI-to-file request by copying the source into the app
 * sandbox and returning the original path paired with the path of the copy.
 */
package engine;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * PictureSelector sandbox engine: copies a picked or captured file (content URI on Android 10+)
 * into the app's sandbox so it can be read as a plain file path.
 */
public class Cleaner implements UriToFileTransformEngine {
    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        // With no callback there is nothing to receive the result, so the copy is skipped
        // entirely.
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
