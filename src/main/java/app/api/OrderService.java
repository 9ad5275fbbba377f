/*
 * Retrofit suspend endpoints for orders: a list filtered by an OrderReq body, and a single order
 * fetched by id.
 */
package app.api;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.OrderEntity;
import com.galvano.digital.bean.request.OrderReq;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @description 订单
 */
public interface OrderService {


    //购买订单
    @POST("order/list")
    Object getOrderList(@Body OrderReq orderReq, Continuation<? super HttpEntity<List<OrderEntity>>> continuation);

    /**
     * The id is URL-encoded into {id}; the result is one OrderEntity, the same type the list
     * returns for each item.
     */
    @GET("order/detail/{id}")
    Object getOrderDetail(@Path("id")String id, Continuation<? super HttpEntity<OrderEntity>> continuation);

}
