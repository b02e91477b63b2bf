// Stand-in for the listener of the BlackBoxVision wheel view (io.blackbox_vision.wheelview),
// which can't be had here: told the position of the item the user chooses.
package io.blackbox_vision.wheelview;

public interface LoopScrollListener {
    void onItemSelect(int item);
}
