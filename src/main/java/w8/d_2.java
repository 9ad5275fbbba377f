package w8;

import android.content.Context;

/**
 * Callback that receives an item together with a Context.
 */
public interface d_2 {

    void a(Context context, t8.f_2 item);

}
