package w8;

/**
 * Receives an item together with its old and new tab values.
 */
public interface h_2 {

    void j(t8.f_2 item, u8.b_2 oldTab, u8.b_2 newTab);

}
