/*
 * Forwards the bound flag unchanged to RecognitionLayout.setRecognition each time the binding
 * re-evaluates it.
 */
package animation;

import com.ralveza.zyjc.main.fragment.widget.RecognitionLayout;

/** Binding adapter: runs the camera's recognition animation while recognition is in progress. */
public class RecognitionAnimator {
    public static void bindAnimating(RecognitionLayout layout, boolean animating) {
        layout.setRecognition(animating);
    }
}
