/* Stand-in for the maker's base library (anda.travel.view.wheel.hh), which no registry serves:
   told when a WheelView's current item changes. */
package anda.travel.view.wheel.hh;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
