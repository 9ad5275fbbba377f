/*
 * Retrofit endpoints for composing: a paged list, history, materials and a sync call for each
 * collection. Each method is a Kotlin suspend function through its trailing Continuation. Every
 * path is relative to the Retrofit base URL.
 */
package app.api;

import com.galvano.digital.bean.CompositeEntity;
import com.galvano.digital.bean.CompositeMaterialEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.BasePageReq;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @description 合成
 */
public interface ComposeService {

    /**
     * Paging comes only from the BasePageReq sent as the request body.
     */
    @POST("compose/coll_list")
    Object getCollList(@Body BasePageReq basePageReq, Continuation<? super HttpEntity<List<CompositeEntity>>> continuation);

    /**
     * The id is URL-encoded into {coll_id}, and the response is typed as Object, so no typed
     * payload comes back.
     */
    @GET("compose/coll_syn/{coll_id}")
    Object syncCollection(@Path("coll_id") String id, Continuation<? super HttpEntity<Object>> continuation);

    @GET("compose/history")
    Object getComposeHistory(Continuation<? super HttpEntity<List<CompositeEntity>>> continuation);

    /**
     * Uses the same {coll_id} substitution as the sync call, but returns one
     * CompositeMaterialEntity rather than a list.
     */
    @GET("compose/coll_material/{coll_id}")
    Object getCollMaterial(@Path("coll_id") String id, Continuation<? super HttpEntity<CompositeMaterialEntity>> continuation);
}
