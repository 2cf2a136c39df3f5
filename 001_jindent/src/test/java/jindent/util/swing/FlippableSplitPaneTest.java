/*
 * Checks that FlippableSplitPane puts components added with an empty constraint into the left
 * side, then the right, and that flip swaps the two.
 */
package jindent.util.swing;

import static org.junit.Assert.assertSame;

import javax.swing.JLabel;

import org.junit.Test;

public class FlippableSplitPaneTest {

    @Test
    public void unknownConstraintFillsFirstThenSecondSideAndFlipSwapsThem() {
        FlippableSplitPane pane = new FlippableSplitPane();
        JLabel first = new JLabel();
        JLabel second = new JLabel();

        pane.add(first, "");
        pane.add(second, "");
        assertSame(first, pane.getLeftComponent());
        assertSame(second, pane.getRightComponent());

        pane.flip();
        assertSame(second, pane.getLeftComponent());
        assertSame(first, pane.getRightComponent());
    }
}
