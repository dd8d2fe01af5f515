/* Stand-in for the maker's base library (anda.travel.view), which no registry serves: a text view
   the layouts use by this name; it adds nothing the callers use. */
package anda.travel.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewPlus extends AppCompatTextView {

    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
