/*
 * Declares two boolean checks, a and b, each taking a View.
 */
package w8;

import android.view.View;

public interface i_2 {

    boolean a(View view);

    boolean b(View view);

}
