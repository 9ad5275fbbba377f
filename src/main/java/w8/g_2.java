/*
 * Declares one method, c, which receives a RefreshLayout and returns nothing.
 */
package w8;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface g_2 {

    void c(RefreshLayout item);

}
