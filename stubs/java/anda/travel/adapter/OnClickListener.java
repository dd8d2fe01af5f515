/* Stand-in for the maker's base library (anda.travel.adapter), which no registry serves: the click
   callback of SuperAdapter rows and of views inside them. */
package anda.travel.adapter;

import android.view.View;

public interface OnClickListener<T> {

    /**
     * position is the index in the adapter's data list (headers not counted); view is the view
     * that was clicked.
     */
    void onClick(int position, View view, T item);
}
