package app.api;

import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.MessageEntityResponse;
import com.galvano.digital.bean.request.BasePageReq;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @description 消息
 */
public interface MessageService {

    //获取消息列表
    @POST("my/msgs/list")
    Object getMessageList(@Body BasePageReq basePageReq, Continuation<? super HttpEntity<MessageEntityResponse>> continuation);

    //消息阅读
    @GET("my/msgs/read/{id}")
    Object readMessage(@Path("id") String id, Continuation<? super HttpEntity<Object>> continuation);


}
