/*
 * Runs wallet operations (binding, listing, defaulting and removing bank cards, reading the
 * balance, recharging and withdrawing) against a passed-in WalletApi. Each method follows the same
 * pattern. It builds a CoroutineExceptionHandler, launches in viewModelScope, awaits the API call,
 * then branches on isSuccess to publish a value or show the response message. Outcomes reach the
 * UI through a dedicated LiveData per operation, except the card list, which goes through the
 * inherited showSuccess/showFail channel. A successful withdrawal also broadcasts an EventBus
 * event.
 */
package wallet.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.WalletApi
import app.state.ResultViewModel
import app.util.ToastUtil
import com.galvano.digital.bean.BackCardDataEntity
import com.galvano.digital.bean.BalanceEntity
import com.galvano.digital.bean.event.WithdrawSuccessEvent
import com.galvano.digital.bean.request.BackRechargeReq
import com.galvano.digital.bean.request.BindBackReq
import com.galvano.digital.bean.request.WithDrawReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class WalletViewModel(application: Application) : ResultViewModel<BackCardDataEntity?>(application) {
    /**
     * Each Boolean flag is set to true only on a successful response, and to false on a failed
     * response or a thrown exception.
     */
    val unBindLiveData = MutableLiveData<Boolean>()
    val bindBackLiveData = MutableLiveData<Boolean>()
    val withdrawLiveData = MutableLiveData<Boolean>()
    /**
     * Failure is signalled by a BalanceEntity built with error = true rather than null, so
     * observers must check that flag.
     */
    val balanceLiveData = MutableLiveData<BalanceEntity>()
    /**
     * Receives the response data on success and an empty string on any failure, so observers tell
     * the two apart by emptiness.
     */
    val rechargeLiveData = MutableLiveData<String>()

    //绑定银行卡
    fun bindBack(api: WalletApi, bankCard: String, name: String, phone: String, subBankName: String) {
        // Exceptions from the API call reach this handler because the async block is a child of
        // the launched coroutine and is awaited there.
        val handler = CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication<Application>())
            bindBackLiveData.value = false
        }
        viewModelScope.launch(handler) {
            // Awaiting at once makes this a plain sequential call with no parallel work. The
            // LiveData writes below run in viewModelScope's main-thread context, which setting
            // value requires.
            val entity = async {
                api.addBankCard(
                    BindBackReq(
                        bankCard, name, phone,
                        subBankName
                    )
                )
            }.await()
            if (entity.isSuccess){
                bindBackLiveData.value = true
            }else{
                bindBackLiveData.value = false
                ToastUtil.showToast(entity.message, getApplication<Application>())
            }
        }
    }

    //获取银行卡列表
    fun getCardList(api: WalletApi) {
        // Only a thrown exception calls showFail. A response with isSuccess false shows a toast
        // and leaves the result channel unchanged.
        val handler = CoroutineExceptionHandler { _, _ ->
            showFail(null, null)
        }
        viewModelScope.launch(handler) {
            val entity = async {
                api.getBankCardList()
            }.await()
            if (entity.isSuccess){
                // The card list is published through the inherited ResultViewModel result, typed
                // BackCardDataEntity?, so data may be null.
                showSuccess(entity.data, null, null)
            }else{
                ToastUtil.showToast(entity.message, getApplication<Application>())
            }
        }
    }

    //获取余额
    fun obtainBalance(api: WalletApi) {
        val handler = CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication<Application>())
            // Same error sentinel as the failed-response branch, so observers handle exceptions
            // and server rejections identically.
            balanceLiveData.value = BalanceEntity(error = true)
        }

        viewModelScope.launch(handler) {
            val entity = async {
                api.getBalance()
            }.await()
            if (entity.isSuccess){
                balanceLiveData.value = entity.data
            }else{
                balanceLiveData.value = BalanceEntity(error = true)
                ToastUtil.showToast(entity.message, getApplication<Application>())
            }
        }
    }

    //设置默认银行卡
    fun setDefaultBackCard(api: WalletApi, id: String) {
        // No LiveData is updated here, so the caller gets feedback only through toasts.
        val handler = CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication<Application>())
        }
        viewModelScope.launch(handler) {
            val entity = async {
                api.setDefaultBankCard(id)
            }.await()
            if (entity.isSuccess){
                ToastUtil.showToast("设置成功", getApplication<Application>())
            }else{
                ToastUtil.showToast(entity.message, getApplication<Application>())
            }
        }
    }

    fun shouxinyiRecharge(api: WalletApi, price: String) {
        val handler = CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication<Application>())
            // The empty string marks failure, as in the non-success branch.
            rechargeLiveData.value = ""
        }
        viewModelScope.launch(handler) {
            val entity = async {
                api.bankRecharge(BackRechargeReq(price))
            }.await()
            if (entity.isSuccess){
                rechargeLiveData.value = entity.data
            }else{
                rechargeLiveData.value = ""
                ToastUtil.showToast(entity.message, getApplication<Application>())
            }
        }
    }

    fun unBindBack(api: WalletApi, id: String) {
        val handler = CoroutineExceptionHandler { _, _ ->
            ToastUtil.showToast("服务器错误", getApplication<Application>())
            unBindLiveData.value = false
        }
        viewModelScope.launch(handler) {
            val entity = async {
                api.deleteBankCard(id)
            }.await()
            if (entity.isSuccess){
                unBindLiveData.value = true
            }else{
                unBindLiveData.value = false
                ToastUtil.showToast(entity.message, getApplication<Application>())
            }
        }
    }

    fun withdraw(api: WalletApi, price: String, cardId: String, pwd: String) {
        // The handler ignores its context and throwable arguments and reports a fixed message.
        val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
            ToastUtil.showToast("服务器错误", getApplication<Application>())
            withdrawLiveData.value = false
        }
        viewModelScope.launch(handler) {
            val entity = async {
                api.withdraw(WithDrawReq(price, cardId, pwd))
            }.await()
            if (entity.isSuccess){
                // The event is posted before the toast and LiveData update, so EventBus
                // subscribers learn of the withdrawal even if no observer is attached.
                EventBus.getDefault().post(WithdrawSuccessEvent())
                ToastUtil.showToast("提现成功", getApplication<Application>())
                withdrawLiveData.value = true
            }else{
                withdrawLiveData.value = false
                ToastUtil.showToast(entity.message, getApplication<Application>())
            }
        }
    }
}
