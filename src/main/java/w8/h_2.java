/*
 * Declares method j, which receives a RefreshLayout with an old and a new RefreshState.
 */
package w8;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface h_2 {

    void j(RefreshLayout item, RefreshState oldTab, RefreshState newTab);

}
