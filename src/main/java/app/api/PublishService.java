/*
 * Retrofit suspend endpoints for the user's consignment listings: list them, or cancel one.
 */
package app.api;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.PublishEntity;
import com.galvano.digital.bean.request.MarketOrderReq;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @description 订单
 */
public interface PublishService {


    //发布订单
    @POST("market/mypub")
    Object getMyPublishList(@Body MarketOrderReq orderReq, Continuation<? super HttpEntity<List<PublishEntity>>> continuation);

    /**
     * The openId argument fills {market_coll_id}. Cancelling is a GET that returns an untyped
     * Object payload.
     */
    @GET("market/cancel_consign/{market_coll_id}")
    Object cancelConsign(@Path("market_coll_id") String openId, Continuation<? super HttpEntity<Object>> continuation);
}
