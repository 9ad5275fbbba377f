package w8;

/**
 * Combines the single-item callbacks with tab-view and page-view callbacks for enablement, index
 * moves, offsets and size.
 */
public interface f_2 extends g_2, e_2, h_2 {

    void b(t8.c_2 tabView, boolean enabled);

    void f(t8.c_2 tabView, int fromIndex, int toIndex);

    void i(t8.c_2 tabView, boolean animToggle, float offset, int red, int green, int blue);

    void k(t8.c_2 tabView, int width, int height);

    void l(t8.d_2 pageView, boolean animToggle, float offset, int red, int green, int blue);

    void n(t8.d_2 view, boolean enabled);

    void p(t8.d_2 pageView, int from, int to);

    void q(t8.d_2 pageView, int width, int height);

}
