package jindent.customizer.gui.elements;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jindent.customizer.gui.elements.about.About;

public class AboutGUIObjectTest
{
    @Test
    public void infoStringWorksWithoutRegistrationsAndListsRegisteredParts()
    {
        String before = AboutGUIObject.getJindentInfoString();

        AboutGUIObject.register(new About("Test Plugin", "9.9", "2005-05-11"));

        assertFalse(before.contains("Test Plugin"));
        assertTrue(AboutGUIObject.getJindentInfoString().contains("Test Plugin 9.9 2005-05-11"));
    }
}
