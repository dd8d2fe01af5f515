/* Stand-in for the maker's base library (anda.travel.view.wheel.adapter), which no registry
   serves: the items of a WheelView, taken from an array. */
package anda.travel.view.wheel.adapter;

import android.content.Context;

public class ArrayWheelAdapter<T> {

    private final T[] mItems;

    public ArrayWheelAdapter(Context context, T[] items) {
        mItems = items;
    }

    public int getItemsCount() {
        return mItems == null ? 0 : mItems.length;
    }

    /** The item's text, or null when the index is out of range. */
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount() || mItems[index] == null) {
            return null;
        }
        return mItems[index].toString();
    }
}
