/*
 * RecyclerView decoration that draws a solid rectangle next to each attached child after the
 * children are drawn. For VERTICAL it draws a full-width line under each child; for any other
 * value it draws a full-height line to the right of each child. getItemOffsets is not overridden,
 * so no space is reserved and the line overlaps whatever sits under it.
 */
package tcc.travel.driver.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerLine extends RecyclerView.ItemDecoration {



    /**
     * The colour comes only from setColor, so a fresh Paint draws black. size starts at 0, which
     * gives zero-thickness rectangles and nothing visible until setSize is called.
     */
    private Paint paint;
    private int color;
    private int size;
    private int orientation;

    /**
     * Only VERTICAL is tested, so HORIZONTAL and every other value select the side lines.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public DividerLine() {
        this(VERTICAL);
    }


    /**
     * @param orientation 列表方向：VERTICAL 画横向分割线，其余画纵向分割线
     */
    public DividerLine(int orientation) {
        this.orientation=orientation;
        paint = new Paint();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawing in onDrawOver places the dividers on top of the child views rather than beneath
        // them.
        super.onDrawOver(c, parent, state);

        if (orientation == VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }


    /**
     * 设置分割线的颜色
     *
     * @param color
     */
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    /**
     * 设置分割线的尺寸
     *
     * @param size
     */
    public void setSize(int size) {
        this.size = size;
    }


    /**
     * 在每个子项右侧画纵向分割线
     *
     * @param c
     * @param parent
     */
    protected void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        // Only children currently laid out get a divider, so off-screen items receive none until
        // they scroll into view.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The line starts just past the child's right margin. For example, with right 300,
            // rightMargin 8 and size 2, the rectangle spans x 308 to 310 between the top and
            // bottom paddings.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + size;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * 在每个子项下方画横向分割线
     *
     * @param c
     * @param parent
     */
    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The line starts just past the child's bottom margin. For example, with bottom 120,
            // bottomMargin 0 and size 1, the rectangle spans y 120 to 121 across the width between
            // the paddings.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + size;
            c.drawRect(left, top, right, bottom, paint);
        }
    }



}
