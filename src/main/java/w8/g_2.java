package w8;

/**
 * Callback that receives one item and returns nothing.
 */
public interface g_2 {

    void c(t8.f_2 item);

}
