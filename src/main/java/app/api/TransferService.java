/*
 * Retrofit suspend endpoint for the user's transfer records.
 */
package app.api;

import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.BasePageReq;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description 转让流转信息
 */
public interface TransferService {

    /**
     * Paged by a BasePageReq body; records come back as DigitalEntity items.
     */
    @POST("my/transfer_record")
    Object getTransferRecord(@Body BasePageReq req, Continuation<? super HttpEntity<List<DigitalEntity>>> continuation);

}
