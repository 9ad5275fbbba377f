package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.SaleService
import app.state.ListEntity
import app.state.ListViewModel
import app.util.ToastUtil
import com.galvano.digital.bean.SaleOrderEntity
import com.galvano.digital.bean.request.MarketOrderReq
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Paged list of my sell orders (my listings that someone bought), one state filter per tab.
 */
class SaleOrderViewModel(application: Application) : ListViewModel<List<SaleOrderEntity>>(application) {

    companion object {
        /**
         * Sent as the page size and also the threshold for a next page. A result of 20 may have
         * more; 7 may not.
         */
        const val PAGE_SIZE = 20

        /** refresh with loadMore left at its default (false) when bit 4 of mask is set. */
        @JvmStatic
        fun load(vm: SaleOrderViewModel, api: SaleService, state: String, loadMore: Boolean, mask: Int, marker: Any?) {
            vm.refresh(api, state, if (mask and 4 != 0) false else loadMore)
        }
    }

    /**
     * Next page to request; only a refresh resets it to 1.
     */
    private var page = 1

    /** The list results, under the name the list screen reads them by. */
    @JvmField
    val resultLiveData: MutableLiveData<ListEntity<List<SaleOrderEntity>>> = result

    /**
     * A refresh starts again from page 1; load-more asks for the page after the last full one.
     */
    fun refresh(api: SaleService, state: String, loadMore: Boolean) {
        // Load-more keeps the counter, so it asks for the page after the last full one.
        if (!loadMore) {
            page = 1
        }
        // A thrown request error reports a failure of the kind being loaded, without a message.
        val handler = CoroutineExceptionHandler { _, _ ->
            if (loadMore) showMoreFail(null, null) else showRefreshFail(null, null)
        }
        viewModelScope.launch(handler) {
            val answer = async { api.getMySaleList(MarketOrderReq(PAGE_SIZE, page, state)) }.await()
            if (answer.isSuccess) {
                val data = answer.data
                // only a full page may have a next one
                val flag = if (data.size < PAGE_SIZE) null else "HASE_MORE"
                // Example: 20 rows on page 1 move page to 2. A short page leaves page where it
                // was, so a later load-more asks for that page again.
                if (flag != null) page++
                if (loadMore) {
                    if (data.isEmpty()) showMoreEmpty(null, null) else showMoreSuccess(data, null, flag)
                } else {
                    if (data.isEmpty()) showRefreshEmpty(null, null) else showRefreshSuccess(data, null, flag)
                }
            } else {
                // A server-side failure reports its message to the list and also shows it as a
                // toast.
                if (loadMore) showMoreFail(answer.message, null) else showRefreshFail(answer.message, null)
                ToastUtil.show(answer.message, getApplication())
            }
        }
    }
}
