/*
 * Retrofit client for the account bill list; the trailing Continuation makes the call a Kotlin
 * suspend function.
 */
package app.api;

import com.galvano.digital.bean.BillEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.BillReq;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description 账单
 */

public interface BillService {

    /**
     * Posts the BillReq as the request body and resolves to a list of BillEntity.
     */
    @POST("account/bill")
    Object getBillList(@Body BillReq billReq , Continuation<? super HttpEntity<List<BillEntity>>> continuation);
}
