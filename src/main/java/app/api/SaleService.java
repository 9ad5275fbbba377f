/*
 * Retrofit suspend endpoint that lists the user's sale orders.
 */
package app.api;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.SaleOrderEntity;
import com.galvano.digital.bean.request.MarketOrderReq;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description 订单
 */
public interface SaleService {

    /**
     * Takes the same MarketOrderReq body as the buy and publish lists, but yields SaleOrderEntity
     * items.
     */
    @POST("market/mysale")
    Object getMySaleList(@Body MarketOrderReq orderReq, Continuation<? super HttpEntity<List<SaleOrderEntity>>> continuation);

}
