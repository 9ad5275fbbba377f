/*
 * Retrofit suspend endpoints for the account: SMS code sending and login, the transaction-password
 * check, reset and update, nickname and invite-code changes, real-name submission, user info,
 * donating a collection, and an update check. Most calls return an untyped Object payload, so
 * nothing typed comes back beyond the HttpEntity wrapper. Only loginBySms, getUserInfo and
 * getSystemUpdate return typed data.
 */
package app.api;

import com.galvano.digital.bean.DownloadEntity;
import com.galvano.digital.bean.HttpEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.request.CodeReq;
import com.galvano.digital.bean.request.DonateReq;
import com.galvano.digital.bean.request.ForgetPasswordReq;
import com.galvano.digital.bean.request.InviteCodeChangeReq;
import com.galvano.digital.bean.request.LoginReq;
import com.galvano.digital.bean.request.NickNameChangeReq;
import com.galvano.digital.bean.request.RealNameReq;
import com.galvano.digital.bean.request.SetPasswordReq;
import com.galvano.digital.bean.request.VerifyCodeReq;
import com.galvano.digital.bean.request.VerifyPasswordReq;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * @description 用户
 */
public interface UserService {

    /**
     * Posts a DonateReq and gets an untyped Object payload.
     */
    @POST("my/donated_collection")
    Object donateCollection(@Body DonateReq donateReq,Continuation<? super  HttpEntity<Object>> continuation);


    /**
     * Posts a CodeReq; the response carries no typed data.
     */
    @POST("session/sms/code")
    Object sendSmsCode(@Body CodeReq req, Continuation<? super HttpEntity<Object>> continuation);


    /**
     * Shares session/sms/verify with verifySmsCode. This one posts a LoginReq and types the result
     * as String, while verifySmsCode posts a VerifyCodeReq and types it as Object, so the two
     * differ only in the body sent and how the response is read.
     */
    @POST("session/sms/verify")
    Object loginBySms(@Body LoginReq req, Continuation<? super HttpEntity<String>> continuation);

    /**
     * 校验交易密码
     */
    @POST("user/verify_transfer_pwd")
    Object verifyTransferPassword(@Body VerifyPasswordReq password, Continuation<? super HttpEntity<Object>> continuation);

    /**
     * 昵称修改
     */
    @POST("user/update_info")
    Object updateNickName(@Body NickNameChangeReq nickname, Continuation<? super HttpEntity<Object>> continuation);

    /**
     * 修改邀请码
     */
    @POST("user/update_invite_code")
    Object updateInviteCode(@Body InviteCodeChangeReq inviteCodeChangeReq, Continuation<? super HttpEntity<Object>>  continuation);

    /**
     * 校验验证码
     *
     * @param smsCode      验证码请求参数
     * @param continuation 返回结果
     */
    @POST("session/sms/verify")
    Object verifySmsCode(@Body VerifyCodeReq smsCode, Continuation<? super HttpEntity<Object>> continuation);

    /**
     * 修改密码
     *
     * @param pwdReq       修改密码请求参数
     * @param continuation 返回结果
     */
    @POST("user/reset_transfer_pwd")
    Object resetTransferPassword(@Body ForgetPasswordReq pwdReq, Continuation<? super HttpEntity<Object>> continuation);


    /**
     * 修改密码
     *
     * @param pwdReq       设置密码请求参数
     * @param continuation 返回结果
     */
    @POST("user/update_transfer_pwd")
    Object updateTransferPassword(@Body SetPasswordReq pwdReq, Continuation<? super HttpEntity<Object>> continuation);


    /**
     * 提交实名
     *
     * @param realNameReq  实名请求参数
     * @param continuation 返回结果
     */
    @POST("user/to_real_name")
    Object submitRealName(@Body RealNameReq realNameReq, Continuation<? super HttpEntity<Object>> continuation);


    /**
     * 获取用户信息
     *
     * @param continuation 返回结果
     */
    @GET("my/user_info")
    Object getUserInfo(Continuation<? super HttpEntity<UserInfoEntity>> continuation);


    @POST("user/update_system")
    Object getSystemUpdate(Continuation<? super HttpEntity<DownloadEntity>> continuation);

}
