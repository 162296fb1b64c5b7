package api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import org.pelnovia.lib_common.entity.BaseResponse;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * File upload; the data is the URL of the stored file.
 */
public interface UploadService {
    /**
     * 上传文件: part "file"
     */
    @Multipart
    @POST("common/upload.json")
    Observable<BaseResponse<String>> uploadFile(@Part MultipartBody.Part file);
}
