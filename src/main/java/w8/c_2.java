package w8;

import android.content.Context;

/**
 * Factory that builds the page view for a given item.
 */
public interface c_2 {

    t8.d_2 a(Context context, t8.f_2 item);

}
