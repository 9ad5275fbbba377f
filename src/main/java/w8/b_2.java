/*
 * Declares method a, which returns a RefreshFooter for a Context and a RefreshLayout.
 */
package w8;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface b_2 {

    RefreshFooter a(Context context, RefreshLayout item);

}
