/*
 * Declares the wallet HTTP endpoints for Retrofit in the compiled form of Kotlin suspend
 * functions: every method takes a trailing Continuation and returns Object, with the server reply
 * wrapped in HttpEntity. Card ids go into the URL path, while bind, withdraw and recharge send
 * request bodies.
 */
package app.api;

import com.galvano.digital.bean.BackCardDataEntity;
import com.galvano.digital.bean.BalanceEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.request.BackRechargeReq;
import com.galvano.digital.bean.request.BindBackReq;
import com.galvano.digital.bean.request.WithDrawReq;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 *  wallet 相关接口
 */
public interface WalletApi {

    /**
     * The Object result is either the finished HttpEntity or the coroutine suspension marker, so
     * Kotlin callers invoke this as a suspend call.
     */
    @GET("account/balance")
    Object getBalance(Continuation<? super HttpEntity<BalanceEntity>> continuation);

    // 获取银行卡列表
    @GET("account/bankcard_list")
    Object getBankCardList(Continuation<? super HttpEntity<BackCardDataEntity>> continuation);
    // 绑定银行卡
    @POST("account/add_bankcard")
    Object addBankCard(@Body BindBackReq req, Continuation<? super HttpEntity<Object>> continuation);
    // 设置默认银行卡
    @POST("account/set_default_bankcard/{id}")
    Object setDefaultBankCard(@Path("id") String id, Continuation<? super HttpEntity<Object>> continuation);
    // 删除银行卡
    @GET("account/del_bankcard/{id}")
    Object deleteBankCard(@Path("id") String id, Continuation<? super HttpEntity<Object>> continuation);


    // 提现
    @POST("account/wdl")
    Object withdraw(@Body WithDrawReq req, Continuation<? super HttpEntity<Object>> continuation);

    // 充值
    @POST("account/bank_recharge")
    Object bankRecharge(@Body BackRechargeReq req, Continuation<? super HttpEntity<String>> continuation);

}
