/*
 * Declares one callback, g, that receives a selected flag and an animated flag.
 */
package w8;

public interface a_2 {

    void g(boolean selected, boolean animated);

}
