/*
 * Retrofit suspend endpoint that fetches the user's equity as a single BeneficialEntity wrapped in
 * HttpEntity.
 */
package app.api;

import com.galvano.digital.bean.BeneficialEntity;
import com.galvano.digital.bean.HttpEntity;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

/**
 * @description 权益
 */

public interface EquityService {



    @GET("my/equity")
    Object getBeneficialEquity(Continuation<? super HttpEntity<BeneficialEntity>> continuation);

}
