package jindent.settings.uservariables;

/**
 * A variable the user defines for templates: a name and a value.
 */
public class UserVariable {
    private String name;
    private String value;

    /**
     * UserVariablesSetting.addVariable keeps this object itself, so a later setName or setValue
     * changes what that setting writes.
     */
    public UserVariable(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
