/*
 * Defines two int callbacks, one for a selected position and one for a changed position.
 */
package app.callback2;

public interface PositionListener {
  void onPositionSelected(int position);

  void onPositionChanged(int newPosition);
}
