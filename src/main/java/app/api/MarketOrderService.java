/*
 * Retrofit suspend endpoints for the user's market buy orders: a filtered list, one order's
 * detail, and cancelling an order by id.
 */
package app.api;

import com.galvano.digital.bean.BuyOrderEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.MarketOrderReq;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * List and detail share BuyOrderEntity. Cancel passes its id only in the URL path, with no body,
 * and gets an untyped Object payload.
 */
public interface MarketOrderService {


    //购买订单
    @POST("market/mybuy")
    Object getMyBuyList(@Body MarketOrderReq orderReq, Continuation<? super HttpEntity<List<BuyOrderEntity>>> continuation);

    //购买订单详情
    @GET("market/mybuy_detail/{id}")
    Object getMyBuyDetail(@Path("id")String id, Continuation<? super HttpEntity<BuyOrderEntity>> continuation);

    //取消购买订单
    @POST("market/cancel_order/{id}")
    Object cancelBuyOrder(@Path("id")String id , Continuation<? super HttpEntity<Object>> continuation);


}
