/*
 * Retrofit suspend endpoints under box/: listing, grouped listing, detail, opening ordinary or
 * password boxes, and an invite image for a password box. Each result is wrapped in HttpEntity.
 */
package app.api;

import com.galvano.digital.bean.PelnoVelEntity;
import com.galvano.digital.bean.PelnoVelOpenSuccessEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.PelnoVelPageReq;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PelnoVelService {

    /**
     * The page is chosen by the PelnoVelPageReq body.
     */
    @POST("box/box_list")
    Object getBoxList(@Body PelnoVelPageReq pelnoVelPageReq, Continuation<? super HttpEntity<List<PelnoVelEntity>>> continuation);

    /**
     * Takes no parameters and returns the same PelnoVelEntity element type as getBoxList.
     */
    @GET("box/group_mh_list")
    Object getGroupMhList( Continuation<? super HttpEntity<List<PelnoVelEntity>>> continuation);

    @GET("box/detail/{id}")
    Object getBoxDetail(@Path("id") String id, Continuation<? super HttpEntity<PelnoVelEntity>> continuation);

    /**
     * Opening is a GET with the id in the path.
     */
    @GET("box/open_ordinary_box/{id}")
    Object openOrdinaryBox(@Path("id") String id, Continuation<? super HttpEntity<PelnoVelOpenSuccessEntity>> continuation);


    /**
     * Returns the same PelnoVelOpenSuccessEntity as openOrdinaryBox; the two differ only in path.
     */
    @GET("box/open_password_box/{id}")
    Object openPasswordBox(@Path("id") String id, Continuation<? super HttpEntity<PelnoVelOpenSuccessEntity>> continuation);

    /**
     * boxId fills {id}, and the call resolves to a String.
     */
    @GET("box/pwd_box_invite_img/{id}")
    Object getPwdBoxInviteImg(@Path("id") String boxId, Continuation<? super HttpEntity<String>> continuation);
}
