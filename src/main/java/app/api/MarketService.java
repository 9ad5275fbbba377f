/*
 * Retrofit suspend endpoints for the market: batch groups, listed collections, detail, price
 * calculation, locking, paying, consigning and repricing. The interface keeps no state, and
 * downOrder resolves to a String while payMarket takes its own BuyMarketReq, so carrying values
 * from one call to the next is up to the caller. getMarketCollectionDetail hits the same
 * my/collection_detail/{id} path as HomeService.getCollectionDetail. DefaultImpls holds the
 * default-argument entry for calculateSalePrice.
 */
package app.api;

import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.MarketEntity;
import com.galvano.digital.bean.MarketGroupEntity;
import com.galvano.digital.bean.SalePriceEntity;
import com.galvano.digital.bean.request.BuyMarketReq;
import com.galvano.digital.bean.request.ChangePriceReq;
import com.galvano.digital.bean.request.ConsignMarketReq;
import com.galvano.digital.bean.request.MarketReq;
import com.galvano.digital.bean.request.OrderMarketReq;
import com.galvano.digital.bean.request.SalePriceReq;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @description 市场
 */
public interface MarketService {

    //市场批次
    @GET("market/group_list")
    Object getMarketGroupList(Continuation<? super HttpEntity<List<MarketGroupEntity>>> continuation);

    /**
     * Filtering is carried in the MarketReq body; the result is a list of MarketEntity, the same
     * type getCollDetail returns singly.
     */
    @POST("market/coll_list")
    Object getMarketCollList(@Body MarketReq baseReq, Continuation<? super HttpEntity<List<MarketEntity>>> continuation);

    //市场详情
    @GET("market/coll_detail/{id}")
    Object getCollDetail(@Path("id") String id, Continuation<? super HttpEntity<MarketEntity>> continuation);


    //获取藏品详情(通用)
    @GET("my/collection_detail/{id}")
    Object getMarketCollectionDetail(@Path("id") String id, Continuation<? super HttpEntity<DigitalEntity>> continuation);


    //获取加价价格
    @POST("market/calcul_sale_price")
    Object calculateSalePrice(@Body SalePriceReq salePriceReq, Continuation<? super HttpEntity<SalePriceEntity>> continuation);

    //锁定市场藏品
    @POST("market/down_order")
    Object downOrder(@Body OrderMarketReq orderMarketReq, Continuation<? super HttpEntity<String>> continuation);

    //支付市场藏品
    @POST("market/pay")
    Object payMarket(@Body BuyMarketReq buyMarketReq, Continuation<? super HttpEntity<Object>> continuation);

    //发布订单
    @POST("market/to_consign")
    Object consignToMarket(@Body ConsignMarketReq consignMarketReq, Continuation<? super HttpEntity<Object>> continuation);

    //修改价格
    @POST("market/update_consign_price/{id}")
    Object updateConsignPrice(@Path("id") String id, @Body ChangePriceReq changePriceReq, Continuation<? super HttpEntity<Object>> continuation);

    /**
     * Static holder for the default-argument form of calculateSalePrice; it takes the service
     * instance as a parameter because it cannot use this.
     */
    final class DefaultImpls {
        // 默认参数: mask 第 1 位置位时使用默认的 SalePriceReq
        public static Object calculateSalePrice$default(MarketService service, SalePriceReq req, Continuation continuation, int mask, Object superCall) {
            // A non-null superCall marks a super call with defaults, which this helper rejects
            // before any request is made.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: obtainSalePrice");
            }
            // Bit 0 of mask picks the default. With mask 1, req is ignored and new
            // SalePriceReq(100) is sent; with mask 0 or 2, req goes through. Either way the call
            // runs through the interface method, so Retrofit handles it the same as a direct call.
            return service.calculateSalePrice((mask & 1) != 0 ? new SalePriceReq(100) : req, continuation);
        }
    }


}
