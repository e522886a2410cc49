// Stand-in for expandable_textview (io.github.giangpham96.expandable_textview), which is not
// served: the text shows collapsed to a few lines, ended by an ellipsis, until tapped.
package io.github.giangpham96.expandable_textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Collapsed to android:maxLines of the layout (else 2), as the library's limitedMaxLines; a tap expands or collapses it. */
public class ExpandableTextView extends AppCompatTextView {

    private final int limitedMaxLines;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        limitedMaxLines = getMaxLines() == Integer.MAX_VALUE ? 2 : getMaxLines();
        setMaxLines(limitedMaxLines);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : limitedMaxLines);
        });
    }

    public void setOriginalText(String originalText) {
        setText(originalText);
    }
}
