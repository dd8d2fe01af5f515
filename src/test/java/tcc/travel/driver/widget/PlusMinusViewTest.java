/*
 * Builds PlusMinusView in a started Activity and checks how clicks and direct calls step its
 * value. The text shows the value with the 元 suffix, and the listener gets each new value. The
 * value is clamped at 0 and MAX_VALUE, and the selected state of the minus and plus images follows
 * whether a step that way is possible.
 */
package tcc.travel.driver.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import tcc.travel.driver.R;

/**
 * The fare counter inflates its layout from src/main/res and binds it through ButterKnife. The
 * app's own Application is not in the build yet, so a plain one hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlusMinusViewTest {

    private PlusMinusView newView() {
        // An empty attribute set leaves every XML attribute at its default.
        return new PlusMinusView(Robolectric.setupActivity(android.app.Activity.class),
                Robolectric.buildAttributeSet().build());
    }

    @Test
    public void clicksOnPlusAndMinusChangeTheShownValueAndReportIt() {
        PlusMinusView view = newView();
        List<Integer> reported = new ArrayList<>();
        // Collects each value the view reports, in order.
        view.setChangeListener(reported::add);
        TextView input = view.findViewById(R.id.tvInput);
        assertEquals("0元", input.getText().toString());
        // At 0 the minus image is not selected; one step up selects it.
        assertFalse(view.findViewById(R.id.imgMinus).isSelected());

        view.findViewById(R.id.imgPlus).performClick();
        assertEquals("1元", input.getText().toString());
        assertTrue(view.findViewById(R.id.imgMinus).isSelected());
        // The listener receives the new value 1 after the plus click.
        assertEquals(1, (int) reported.get(0));
    }

    @Test
    public void valueStaysWithinZeroAndTheMaximum() {
        PlusMinusView view = newView();
        // Minus at 0 leaves the value at 0.
        view.minus();
        TextView input = view.findViewById(R.id.tvInput);
        assertEquals("0元", input.getText().toString());

        view.setCurrentValue(PlusMinusView.MAX_VALUE);
        // Plus at MAX_VALUE keeps the value there and leaves the plus image unselected.
        view.plus();
        assertEquals(PlusMinusView.MAX_VALUE + "元", input.getText().toString());
        assertFalse(view.findViewById(R.id.imgPlus).isSelected());
    }
}
