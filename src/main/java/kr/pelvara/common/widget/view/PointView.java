package kr.pelvara.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

/** The point balance on the payment screen: a ticker that rolls to each new value. */
public class PointView extends TickerView {
    public PointView(Context context) {
        this(context, null);
    }

    public PointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCharacterLists(TickerUtils.provideNumberList());
    }

    /** Shows the formatted point value (digits and commas), rolling to it when animate is true. */
    public void setPoint(String point, boolean animate) {
        setText(point, animate);
    }
}
