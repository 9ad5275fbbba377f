/*
 * Declares method a, which returns a RefreshHeader for a Context and a RefreshLayout.
 */
package w8;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface c_2 {

    RefreshHeader a(Context context, RefreshLayout item);

}
