package api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import org.pelnovia.lib_common.entity.BaseResponse;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * File upload: the answer's data is the uploaded file's url.
 */
public interface UploadService {
    /**
     * 上传文件
     */
    @Multipart
    @POST("common/upload.json")
    Observable<BaseResponse<String>> uploadFile(@Part MultipartBody.Part file);
}
