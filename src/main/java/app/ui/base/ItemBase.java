/*
 * Its constructor takes a BaseItemListener and runs only the superclass's no-argument constructor.
 */
package app.ui.base;

public class ItemBase extends af.b_2 {
   public ItemBase(BaseItemListener listener) {
   }
}
