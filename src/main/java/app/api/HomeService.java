/*
 * Retrofit endpoints behind the home screen and collection flows: banners, the home list, the
 * offering calendar, item detail, order creation and payment, the user's collections and
 * reminders. Every method is a Kotlin suspend function through its trailing Continuation and gets
 * its payload inside HttpEntity. The interface holds no state, so a String returned by createOrder
 * is only passed on to payOrder if the caller does so.
 */
package app.api;

import com.galvano.digital.bean.BannerEntity;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.BackPayReq;
import com.galvano.digital.bean.request.BasePageReq;
import com.galvano.digital.bean.request.DigitalDetailUserReq;
import com.galvano.digital.bean.request.DigitalUserReq;
import com.galvano.digital.bean.request.NoticeReq;
import com.galvano.digital.bean.request.SeriesDigitalPageReq;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @description app首页
 */
public interface HomeService {

    /**
     * Takes no request data; only the Continuation is passed.
     */
    @GET("home/banner")
    Object getBanners(Continuation<? super HttpEntity<List<BannerEntity>>> continuation);

    /**
     * Posts a DigitalUserReq and gets DigitalEntity items, the same element type used by the
     * calendar, detail and collection calls here.
     */
    @POST("home/list")
    Object getHomeList(@Body DigitalUserReq digitalReq, Continuation<? super HttpEntity<List<DigitalEntity>>> continuation);

    /**
     * A GET with no parameters; the calendar comes back as a flat DigitalEntity list.
     */
    @GET("home/offering_calendar")
    Object getOfferingCalendar(Continuation<? super HttpEntity<List<DigitalEntity>>> continuation);

    /**
     * Detail is fetched with a POST body rather than a path id, unlike getCollectionDetail, which
     * puts the id in the URL.
     */
    @POST("home/detail")
    Object getHomeDetail(@Body DigitalDetailUserReq digitalDetailReq, Continuation<? super HttpEntity<DigitalEntity>> continuation);

    /**
     * 支付订单
     */
    @POST("order/pay")
    Object payOrder(@Body BackPayReq backPayReq, Continuation<? super HttpEntity<String>> continuation);

    /**
     * 获取藏品列表(我的收藏)
     */
    @POST("my/collection_list")
    Object getCollectionList(@Body SeriesDigitalPageReq seriesDigitalPageReq, Continuation<? super HttpEntity<List<DigitalEntity>>> continuation);

    /**
     * 获取系列分组藏品列表
     */
    @POST("my/group_collection")
    Object getGroupCollection(@Body BasePageReq basePageReq, Continuation<? super HttpEntity<List<DigitalEntity>>> continuation);

    /**
     * 获取藏品详情(通用)
     */
    @GET("my/collection_detail/{id}")
    Object getCollectionDetail(@Path("id") String id, Continuation<? super HttpEntity<DigitalEntity>> continuation);



    /**
     * 添加提醒
     */
    @POST("user/add_remind_user")
    Object addRemindUser(@Body NoticeReq noticeReq, Continuation<? super HttpEntity<Object>> continuation);


    /**
     * A GET with the collection id URL-encoded into {coll_id}. No body is sent, and the result is
     * a String.
     */
    @GET("order/create/{coll_id}")
    Object createOrder(@Path("coll_id") String id, Continuation<? super HttpEntity<String>> continuation);
}
