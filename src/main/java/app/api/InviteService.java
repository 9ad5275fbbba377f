/*
 * Retrofit suspend endpoints for the invite screens: a paged invite list, an invite ranking and an
 * invite image, each wrapped in HttpEntity.
 */
package app.api;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.InviteSortEntity;
import com.galvano.digital.bean.request.BasePageReq;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Description My邀请
 */
public interface InviteService {


    /**
     * Pages through a BasePageReq body.
     */
    @POST("my/invite_list")
    Object getInviteList(@Body BasePageReq basePageReq, Continuation<? super HttpEntity<List<InviteSortEntity>>> continuation);

    @POST("my/invite_rank")
    Object getInviteRank(Continuation<? super HttpEntity<List<InviteSortEntity>>> continuation);

    /**
     * Resolves to a String rather than image bytes.
     */
    @GET("my/invite_img")
    Object getInviteImg(Continuation<? super HttpEntity<String>> continuation);
}
