/*
 * Only forwards both sizes to the platform constructor; no margins or gravity are added.
 */
package layouts;

import android.view.ViewGroup;

/** Layout params of a fixed width and height in pixels. */
public class SizedLayoutParams extends ViewGroup.LayoutParams {

    public SizedLayoutParams(int width, int height) {
        super(width, height);
    }
}
