/*
 * Loads the beneficial equity once through the given service and reports the outcome through the
 * ResultViewModel success or fail states. A toast is shown when the request throws or returns an
 * unsuccessful response.
 */
package app.beneficial

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.api.EquityService
import app.state.ResultViewModel
import app.util.ToastUtil
import com.galvano.digital.bean.BeneficialEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BeneficialViewModel(application: Application) : ResultViewModel<BeneficialEntity>(application) {

    /**
     * 加载收益
     */
    fun loadBeneficial(api: EquityService) {
        // A thrown request error lands here, so the view still reaches the fail state instead of
        // waiting for a result.
        val proxyHandler = CoroutineExceptionHandler { _, _ ->
            ToastUtil.show("服务器错误", getApplication())
            showFail(null, null)
        }
        viewModelScope.launch(proxyHandler) {
            val await = async { api.getBeneficialEquity() }.await()
            if (await.isSuccess) {
                showSuccess(await.data, null, null)
            } else {
                showFail(null, null)
                ToastUtil.show(await.message, getApplication())
            }
        }
    }
}
