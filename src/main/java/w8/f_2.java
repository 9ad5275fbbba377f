/*
 * Combines g_2, e_2 and h_2 and adds eight methods in two matching sets: four take a RefreshFooter
 * and four take a RefreshHeader. Each set has an enabled flag, an index pair, a width and height,
 * and an offset with red, green and blue values.
 */
package w8;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface f_2 extends g_2, e_2, h_2 {

    void b(RefreshFooter tabView, boolean enabled);

    void f(RefreshFooter tabView, int fromIndex, int toIndex);

    void i(RefreshFooter tabView, boolean animToggle, float offset, int red, int green, int blue);

    void k(RefreshFooter tabView, int width, int height);

    void l(RefreshHeader pageView, boolean animToggle, float offset, int red, int green, int blue);

    void n(RefreshHeader view, boolean enabled);

    void p(RefreshHeader pageView, int from, int to);

    void q(RefreshHeader pageView, int width, int height);

}
