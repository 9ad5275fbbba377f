/*
 * Loads collectible data through HomeService and publishes it to the UI: a single item goes to the
 * detail LiveData, and lists go to the refresh and load-more states inherited from ListViewModel.
 * Each request runs in viewModelScope. A CoroutineExceptionHandler turns thrown errors into the
 * matching failure state. The page field links successive obtainSeriesDigitalList calls, so a
 * load-more call relies on an earlier refresh having advanced it.
 */
package collect.digital.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.HomeService
import app.state.ListViewModel
import app.util.ToastUtil
import com.galvano.digital.bean.DigitalEntity
import com.galvano.digital.bean.request.BasePageReq
import com.galvano.digital.bean.request.SeriesDigitalPageReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SelfDigitalViewModel(application: Application):ListViewModel<List<DigitalEntity>>(application) {
    companion object{
        /**
         * Tag passed as the third argument to a success call when a full page came back, telling
         * the list that another page may follow.
         */
        const val HASE_MORE = "HASE_MORE"
    }

    /**
     * Next page to request in obtainSeriesDigitalList; reset to 1 on refresh and advanced only
     * after a full page. obtainSelfDigitalList also sends it but never changes it.
     */
    private var page = 1; //页码

    /**
     * On any failure this gets a DigitalEntity with error = true rather than staying unchanged, so
     * observers should check that flag.
     */
    val detail = MutableLiveData<DigitalEntity>();

    //数字藏品-获取详情
    fun requestDetail(api: HomeService,id:String){
        // A thrown request error lands here and yields the same toast-plus-error-entity outcome as
        // an unsuccessful result.
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            ToastUtil.show("服务器错误",getApplication());
            detail.value = DigitalEntity(error = true)
        }) {//错误捕获
            val result = async { api.getCollectionDetail(id) }.await(); //拿到result,错误就会经过handleException捕获
            if (result.isSuccess) {
                detail.value = result.data; //成功获取
            } else {
                detail.value = DigitalEntity(error = true)
                ToastUtil.show(result.message, getApplication())
            }
        }
    }

    //系列藏品-获取列表
    fun obtainSelfDigitalList(api: HomeService,coll_id:String){
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            showRefreshFail(null, null)
        }){//错误捕获
            // Requests up to 2000 items with the current page and never advances it, so every
            // result is shown as a refresh.
            val result = async { api.getCollectionList(SeriesDigitalPageReq(2000,page,coll_id)) }.await(); //拿到result,错误就会经过handleException捕获
            if (result.isSuccess) {
                if (result.data.isEmpty()){
                    showRefreshEmpty(null, null)
                }else{
                    showRefreshSuccess(result.data, null, null)
                }
            } else {
                // A failed result shows a toast and the refresh fail state.
                ToastUtil.show(result.message, getApplication())
                showRefreshFail(null, null)
            }
        }
    }

    //数字藏品-获取列表
    fun obtainSeriesDigitalList(api: HomeService,isMore:Boolean = false){
        // A refresh starts from the first page; a load-more keeps the page advanced by the
        // previous full result.
        if (!isMore){
            page = 1
        }
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            if (isMore){
                showMoreFail(null, null)
            }else{
                showRefreshFail(null, null)
            }
        }){//错误捕获
            val result = async { api.getGroupCollection(BasePageReq(2000,page)) }.await(); //拿到result,错误就会经过handleException捕获
            if (result.isSuccess) {
                if (isMore){
                    if (result.data.isEmpty()){
                        showMoreEmpty(null, null)
                    }else{
                        // A page shorter than 2000 is the last one: 1500 items are shown untagged
                        // and page stays, while exactly 2000 advances page and adds HASE_MORE.
                        if (result.data.size < 2000){//没有更多数据
                            showMoreSuccess(result.data, null, null)
                        }else{
                            page++//下一页
                            showMoreSuccess(result.data, null, HASE_MORE)
                        }
                    }
                }else{
                    if (result.data.isEmpty()){
                        showRefreshEmpty(null, null)
                    }else{
                        if (result.data.size < 2000){//没有更多数据
                            showRefreshSuccess(result.data, null, null)
                        }else{
                            page++//下一页
                            showRefreshSuccess(result.data, null, HASE_MORE)
                        }
                    }
                }
            } else {
                ToastUtil.show(result.message, getApplication())
                // Routes the failure to the state matching the request kind, as the exception
                // handler does.
                if (isMore) showMoreFail(null, null) else showRefreshFail(null, null)
            }

        }
    }
}
