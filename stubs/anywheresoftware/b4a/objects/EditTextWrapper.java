// Stand-in for the B4A runtime's EditText: an EditText.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

/**
 * Initialize throws here, unlike B4A.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
}
