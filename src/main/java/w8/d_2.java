/*
 * Declares method a, which takes a Context and a RefreshLayout and returns nothing.
 */
package w8;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface d_2 {

    void a(Context context, RefreshLayout item);

}
