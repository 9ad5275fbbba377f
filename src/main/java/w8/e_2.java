package w8;

/**
 * Callback that receives one item and returns nothing.
 */
public interface e_2 {

    void a(t8.f_2 item);

}
