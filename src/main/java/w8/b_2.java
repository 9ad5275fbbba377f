package w8;

import android.content.Context;

/**
 * Factory that builds the tab view for a given item.
 */
public interface b_2 {

    t8.c_2 a(Context context, t8.f_2 item);

}
