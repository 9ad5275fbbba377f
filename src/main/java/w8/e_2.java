/*
 * Declares one method, a, which receives a RefreshLayout and returns nothing.
 */
package w8;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface e_2 {

    void a(RefreshLayout item);

}
