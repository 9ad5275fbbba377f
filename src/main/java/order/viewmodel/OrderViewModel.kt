/*
 * Loads an order's detail and a paged order list from OrderService inside viewModelScope. The
 * detail goes to a LiveData, and the list goes through the state methods inherited from
 * ListViewModel. Each load launches a coroutine with its own exception handler, so thrown failures
 * end in the same error states as unsuccessful responses. The page counter is shared by refresh
 * and load-more calls: a refresh resets it to 1, and only a full page of 20 advances it.
 */
package order.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.OrderService
import app.state.ListViewModel
import app.util.showToast
import com.galvano.digital.bean.OrderEntity
import com.galvano.digital.bean.request.OrderReq
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OrderViewModel(application: Application) : ListViewModel<List<OrderEntity>>(application) {

  //订单列表
  private var page = 1

  //订单详情
  val orders = MutableLiveData<OrderEntity>()

  /**
   * Both outcomes post to orders. A failure posts an entity with error = true and shows the
   * response message.
   */
  fun obtainOrderDetail(api: OrderService, id: String) {
    viewModelScope.launch(ObtainDetailErrorHandler(this), block = {
      val orderResponse = async {
        // The result is awaited at once, so this runs in sequence. An exception from
        // getOrderDetail fails the launched coroutine and reaches ObtainDetailErrorHandler.
        return@async api.getOrderDetail(id)
      }.await()
      if (orderResponse.isSuccess) {
        orders.postValue(orderResponse.data)
      } else {
        orders.postValue(OrderEntity(error = true))
        orderResponse.message.showToast(getApplication<Application>())
      }
    })
  }

  /**
   * With loadMore false, the list starts again from page 1; state defaults to approving.
   */
  fun requestOrders(api: OrderService, state: String = "approving", loadMore: Boolean = false) {
    if (!loadMore) {
      page = 1
    }
    viewModelScope.launch(OrderListErrorHandler(loadMore, this), block = {
      val orderResponse = async {
        // This page size of 20 must match the 20 checked below, where a page of exactly 20 is read
        // as meaning more pages may follow.
        return@async api.getOrderList(OrderReq(20, page, state))
      }.await()
      if (orderResponse.isSuccess) {
        val orderEntities = orderResponse.data
        if (loadMore) {
          // An empty load-more page shows the more-empty state and leaves page unchanged.
          if (orderEntities.isEmpty()) {
            showMoreEmpty("", "")
          } else {
            // For example, 20 items on page 1 advance page to 2 and pass HASE_MORE, while 13 items
            // leave page unchanged and signal no more.
            if (orderEntities.size < 20) {
              showMoreSuccess(orderEntities, "", "")
            } else {
              page++
              showMoreSuccess(orderEntities, "", "HASE_MORE")
            }
          }
        } else {
          if (orderEntities.isEmpty()) {
            showRefreshEmpty("", "")
          } else {
            if (orderEntities.size < 20) {
              showRefreshSuccess(orderEntities, "", "")
            } else {
              page++
              showRefreshSuccess(orderEntities, "", "HASE_MORE")
            }
          }
        }
      } else {
        // An unsuccessful response shows a toast and the matching fail state.
        orderResponse.message.showToast(getApplication<Application>())
        if (loadMore) showMoreFail("", "") else showRefreshFail("", "")
      }
    })
  }

  /**
   * Handles exceptions escaping the list coroutine by showing the fail state that matches
   * loadMore, with no toast.
   */
  private class OrderListErrorHandler(private val loadMore: Boolean,
      private val viewModel: OrderViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      if (loadMore) {
        viewModel.showMoreFail("", "")
      } else {
        viewModel.showRefreshFail("", "")
      }
    }
  }

  /**
   * Thrown detail failures show a fixed message and post an error entity, matching the
   * unsuccessful-response branch.
   */
  private class ObtainDetailErrorHandler(
      private val viewModel: OrderViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      "服务器错误".showToast(viewModel.getApplication<Application>())
      viewModel.orders.postValue(OrderEntity(error = true))
    }
  }

  companion object
}
