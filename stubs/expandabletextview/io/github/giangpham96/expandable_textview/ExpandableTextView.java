// Stand-in for expandable_textview (io.github.giangpham96.expandable_textview), which is not
// served: shows the whole text, never collapsed.
package io.github.giangpham96.expandable_textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOriginalText(String originalText) {
        setText(originalText);
    }
}
