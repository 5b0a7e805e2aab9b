// Stand-in for the B4A runtime's Spinner: only its type is used.
package anywheresoftware.b4a.objects;

import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
}
