// Stand-in for the B4A StringUtils library: the height that a label needs to show a text.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView view, String text) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int width = (lp != null && lp.width >= 0 ? lp.width : view.getWidth()) - view.getPaddingLeft() - view.getPaddingRight();
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(width, 1))
				.setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
				.setUseLineSpacingFromFallbacks(view.isFallbackLineSpacing()).build();
		return layout.getHeight();
	}
}
